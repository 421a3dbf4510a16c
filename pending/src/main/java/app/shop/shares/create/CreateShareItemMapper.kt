package app.shop.shares.create

import a0.Response
import app.util2.TextHelpers
import com.etsy.android.lib.models.shopshare.ShareItem
import s.b.d0.Function

object CreateShareItemMapper : Function<Response<*>, ShareItem> {

    override fun apply(response: Response<*>): ShareItem {
        // A null model, or one of any other type, makes the cast throw.
        return TextHelpers.toModel(response, "it", response, ShareItem::class.java) as ShareItem
    }
}
