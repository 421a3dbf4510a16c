package app.refund.ui

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.RefundReason
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object RefundReasonMapper : Function<Response<ResponseBody>, Any?> {
    /**
     * Passes the response and RefundReason class to TextHelpers and returns the result's value.
     */
    override fun apply(it: Response<ResponseBody>): Any? {
        return resolveAndRegisterOther(it, "it", it, RefundReason::class.java).value
    }
}
