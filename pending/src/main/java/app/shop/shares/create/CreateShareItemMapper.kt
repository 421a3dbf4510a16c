package app.shop.shares.create

import retrofit2.Response
import app.util2.TextHelpers
import com.etsy.android.lib.models.shopshare.ShareItem
import io.reactivex.functions.Function

object CreateShareItemMapper : Function<Response<*>, ShareItem> {

    override fun apply(response: Response<*>): ShareItem {
        // A null model, or one of any other type, makes the cast throw.
        return TextHelpers.toModel(response, "it", response, ShareItem::class.java) as ShareItem
    }
}
