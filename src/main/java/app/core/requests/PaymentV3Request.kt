package app.core.requests

import app.di.network.ServiceLocator
import app.etsy.di.VolleyRequestManager
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.Payment
import com.etsy.android.lib.models.datatypes.EtsyId

/**
 * One lookup of the payment of a receipt through the legacy request queue: holds what the
 * request is made of, and hands its outcome to the listener (a payment, no payment, or an error).
 * The object itself is the tag its queued request is cancelled by.
 */
class PaymentV3Request(
    val listener: ApiV3RequestListener,
    val shopId: EtsyId,
    val receiptIds: EtsyId,
    val refresh: Boolean
) {
    val requestQueue: VolleyRequestManager = ServiceLocator.requestManager

    interface ApiV3RequestListener {
        /** The request ended without a payment. */
        fun onRequestComplete()

        fun onPaymentReceived(payment: Payment)

        fun onRequestError(errorMessage: String?, errorCode: Int)
    }

    /** A list answer: its first payment, or none when the list is empty. */
    fun handleSuccess(payments: List<Payment>?, total: Int, result: ApiResult<Payment>) {
        val payment = payments?.firstOrNull()
        if (payment != null) {
            listener.onPaymentReceived(payment)
        } else {
            listener.onRequestComplete()
        }
    }

    /** A failed request: its status code and message. */
    fun handleError(statusCode: Int, errorMessage: String?, result: ApiResult<*>) {
        listener.onRequestError(errorMessage, statusCode)
    }

    /** A successful answer that holds no list of payments. */
    fun handleEmpty(result: ApiResult<*>) {
        listener.onRequestComplete()
    }
}
