/*
 * Decodes a raw Retrofit response body into an FAQ, for use as an Rx map function.
 */
package app.shop.edit

import com.etsy.android.lib.models.apiv3.FAQ
import io.reactivex.functions.Function
import app.util.resolveValue
import okhttp3.ResponseBody
import retrofit2.Response

object FaqMapper  : Function<Response<ResponseBody>, FAQ> {
    override fun apply(it: Response<ResponseBody>): FAQ {
        return it.resolveValue(FAQ::class.java)
    }
}
