package app.shophome.sections

import android.content.res.Resources
import android.view.View
import android.widget.Button
import app.resources.StringIds
import com.etsy.android.lib.models.apiv3.ShopV3
import p.h.a.d.favorites.FavoriteState

/**
 * Click on the shop header's favorite button: flips the favorited flag, rebinds the header so
 * the icon follows, updates the button's description and hands the new state to the holder's
 * click handler.
 */
class ShopHomeInfoFavoriteListener(
    private val favorite: Button,
    private val shop: ShopV3,
    private val info: ShopHomeInfo,
    private val holder: ShopHomeInfoViewHolder,
    private val res: Resources
) : (View) -> Unit {
    override fun invoke(view: View) {
        info.favorited = !info.favorited
        holder.bind(info)
        favorite.contentDescription = res.getString(
            if (info.favorited) StringIds.favorited_listing_shop else StringIds.not_favorited_listing_shop,
            shop.name
        )
        holder.clickHandler.bind(FavoriteState.Favorite(info.favorited))
    }
}
