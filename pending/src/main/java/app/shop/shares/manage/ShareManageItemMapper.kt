package app.shop.shares.manage

import retrofit2.Response
import app.util2.TextHelpers
import com.etsy.android.lib.models.shopshare.ShareItem
import io.reactivex.functions.Function

/**
 * Returns the whole parsed ShareItem result rather than only its model.
 */
object ShareManageItemMapper : Function<Response<*>, Any> {
    override fun apply(response: Response<*>): Any {
        return TextHelpers.toResult(response, "it", response, ShareItem::class.java)
    }
}
