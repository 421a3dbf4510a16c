package app.refund.ui

import app.util.resolveAndRegister
import com.etsy.android.lib.models.apiv3.RefundReason
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object RefundReasonMapper : Function<Response<ResponseBody>, Any?> {
    /**
     * Reads the response as the list of refund reasons.
     */
    override fun apply(it: Response<ResponseBody>): Any? {
        return it.resolveAndRegister(RefundReason::class.java).results
    }
}
