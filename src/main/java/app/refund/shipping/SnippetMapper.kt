/*
 * RxJava mapping function that turns a raw Retrofit response into whatever resolveAndRegister
 * yields for the Snippet2 type, returned untyped as Any?.
 */
package app.refund.shipping

import app.util.resolveAndRegister
import com.etsy.android.lib.models.Snippet2
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object SnippetMapper : Function<Response<ResponseBody>, Any?> {
    override fun apply(it: Response<ResponseBody>): Any? {
        return it.resolveAndRegister(Snippet2::class.java)
    }
}
