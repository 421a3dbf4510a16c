/*
 * Adapts a listener-based payment request to an RxJava Maybe. On each subscription it builds a
 * request whose listener sends a payment to onSuccess, completion to onComplete and errors to
 * tryOnError. It then sets up a RequestBuilder whose success, failure and error callbacks point at
 * that request's handlers, and queues the job under the request. When the subscriber disposes,
 * every job tagged with that request object is cancelled.
 */
package app.di.network2

import app.etsy.di.RequestBuilder
import app.core.requests.PaymentV3Request as ApiV3Request
import app.etsy.di.ApiErrorListener
import app.etsy.di.FailureListener
import app.etsy.di.ListResultListener
import com.etsy.android.lib.core.http.handlers.SingleEmitterEtsyApiV3Exception
import com.etsy.android.lib.models.Payment
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.lib.requests.apiv3.PaymentRequest
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

internal class PaymentSingle<T : Any>(
    val shopId: String,
    val receiptIds: EtsyId,
    val refresh: Boolean
) : MaybeOnSubscribe<Payment> {
    override fun subscribe(emitter: MaybeEmitter<Payment>) {
        val listener: ApiV3Request.ApiV3RequestListener = object : ApiV3Request.ApiV3RequestListener {
            override fun onRequestComplete() {
                emitter.onComplete()
            }

            // Emitting a payment ends the Maybe, so a later onRequestComplete call has no effect.
            override fun onPaymentReceived(payment: Payment) {
                emitter.onSuccess(payment)
            }

            // tryOnError does not throw an error that arrives after the Maybe has already ended or
            // been disposed.
            override fun onRequestError(errorMessage: String?, errorCode: Int) {
                emitter.tryOnError(SingleEmitterEtsyApiV3Exception(errorMessage, errorCode))
            }
        }

        // A new request and listener are built on every subscription, so subscribing again sends a
        // new network job.
        val apiV3Request = ApiV3Request(listener, EtsyId(shopId), receiptIds, refresh)
        val paymentsByReceiptIds = PaymentRequest.getPaymentsByReceiptIds(apiV3Request.receiptIds, apiV3Request.refresh)
        val builder = RequestBuilder(paymentsByReceiptIds)
        builder.params.put("receipt_ids", apiV3Request.shopId.id)
        builder.listSuccessListener = ListResultListener(apiV3Request::handleSuccess)
        builder.failureListener = FailureListener(apiV3Request::handleError)
        builder.errorListener = ApiErrorListener(apiV3Request::handleEmpty)
        // The job is queued under the request object, and the cancel call below uses that same
        // object as its tag.
        apiV3Request.requestQueue.addJob(apiV3Request, builder.createJob())
        // Cancellation is registered only after the job is queued.
        emitter.setCancellable {
            apiV3Request.requestQueue.queue.cancelAll(apiV3Request)
        }
    }
}
