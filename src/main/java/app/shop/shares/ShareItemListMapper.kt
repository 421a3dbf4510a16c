/*
 * Maps a raw shares response to the whole result that resolveAndRegisterOther builds for
 * ShareItemList, returned as Any without unwrapping its model or results.
 */
package app.shop.shares

import retrofit2.Response
import app.util2.resolveAndRegisterOther
import okhttp3.ResponseBody
import com.etsy.android.lib.models.shopshare.ShareItemList
import io.reactivex.functions.Function

object ShareItemListMapper : Function<Response<*>, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(response: Response<*>): Any {
        return resolveAndRegisterOther(response as Response<ResponseBody>, "it", response as Response<ResponseBody>, ShareItemList::class.java)
    }
}
