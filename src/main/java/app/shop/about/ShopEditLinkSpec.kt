/*
 * Holds a shop id and link entries, each a string-to-string map, for a links update.
 */
package app.shop.about

import com.etsy.android.lib.models.datatypes.EtsyId

data class ShopEditLinkSpec(val shopId: EtsyId, val linkMap: Map<String, Map<String, String>>)
