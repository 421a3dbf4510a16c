/*
 * Turns a raw Retrofit response into an ExternalAccountResult, as an RxJava Function for mapping a
 * stream.
 */
package app.login

import com.etsy.android.lib.models.ExternalAccountResult
import io.reactivex.functions.Function
import app.util.resolveAndRegister
import okhttp3.ResponseBody
import retrofit2.Response

internal object ExternalAccountResultMapper : Function<Response<ResponseBody>, ExternalAccountResult?> {

    override fun apply(it: Response<ResponseBody>): ExternalAccountResult? {
        // Returns whatever value resolveAndRegister yields, which the signature allows to be null.
        return it.resolveAndRegister(ExternalAccountResult::class.java).value
    }
}
