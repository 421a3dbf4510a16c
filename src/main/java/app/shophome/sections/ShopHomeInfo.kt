package app.shophome.sections

import com.etsy.android.lib.models.apiv3.ShopV3

/**
 * Class meant to represent essential information for the shop homepage
 *
 * It has a shop but also tells whether or not you've favored it.
 */
data class ShopHomeInfo(val shop: ShopV3?, var favorited: Boolean)
