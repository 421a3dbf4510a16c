/*
 * RxJava mapping function that resolves a raw Retrofit response as PaymentSuccessResponse through
 * resolveAndRegister and returns only its results, untyped as Any?.
 */
package app.refund.ui

import app.util.resolveAndRegister
import com.etsy.android.lib.models.apiv3.PaymentSuccessResponse
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object PaymentSuccessMapper : Function<Response<ResponseBody>, Any?> {
    override fun apply(it: Response<ResponseBody>): Any? {
        return it.resolveAndRegister(PaymentSuccessResponse::class.java).results
    }
}
