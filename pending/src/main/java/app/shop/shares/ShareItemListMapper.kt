package app.shop.shares

import retrofit2.Response
import app.util2.TextHelpers
import com.etsy.android.lib.models.shopshare.ShareItemList
import io.reactivex.functions.Function

/**
 * Returns the whole parsed ShareItemList result rather than only its model.
 */
object ShareItemListMapper : Function<Response<*>, Any> {

    override fun apply(response: Response<*>): Any {
        return TextHelpers.toResult(response, "it", response, ShareItemList::class.java)
    }
}
