package app.refund.ui

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.PaymentSuccessResponse
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object PaymentSuccessMapper : Function<Response<ResponseBody>, Any?> {
    /**
     * Works like RefundReasonMapper, but with PaymentSuccessResponse as the target class.
     */
    override fun apply(it: Response<ResponseBody>): Any? {
        return resolveAndRegisterOther(it, "it", it, PaymentSuccessResponse::class.java).value
    }
}
