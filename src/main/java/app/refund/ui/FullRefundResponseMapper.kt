package app.refund.ui

import app.util.resolveAndRegister
import com.etsy.android.lib.models.apiv3.PaymentSuccessResponse
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/** Reads the full-refund endpoint's answer as the list of payment responses the screen takes. */
object FullRefundResponseMapper : Function<Response<ResponseBody>, List<*>> {
    override fun apply(it: Response<ResponseBody>): List<*> =
        it.resolveAndRegister(PaymentSuccessResponse::class.java).results ?: emptyList<Any>()
}
