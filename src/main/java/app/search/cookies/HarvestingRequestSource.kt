/*
 * Turns an app HTTP request into an RxJava Completable source. Each subscription attaches a
 * callback that finishes the emitter and registers a cancellation that removes the request from
 * the queue, then enqueues the request through the request manager.
 */
package app.search.cookies

import app.net.response.ApiResponse
import app.net.response.api.BaseApiRequest
import app.net.response.api.HttpRequestFactory
import com.etsy.android.lib.core.http.request.HttpRequest
import app.di.network.ServiceLocator
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.Cancellable

class HarvestingRequestSource(val session: CookieHarvestSession, val request: HttpRequest): CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        val builder = HttpRequestFactory.HttpRequestBuilder(request)
        builder.callbacks.put(HarvestingCallback(emitter), BaseApiRequest.DEFAULT_CALLBACK_OPTION)
        // The cancellable is set before the request is added, so disposing right after subscribe
        // still cancels the queued request.
        emitter.setCancellable(object : Cancellable {
            override fun cancel() {
                ServiceLocator.requestManager.queue.cancelAll(request)
            }
        })
        ServiceLocator.requestManager.addRequest(request, HttpRequestFactory(builder))
    }

    /**
     * Completes on success, and ends with the request's error on failure.
     */
    class HarvestingCallback(private val emitter: CompletableEmitter): BaseApiRequest.ResponseCallback<ApiResponse>() {
        override fun onSuccess(r: ApiResponse) {
            emitter.onComplete()
        }

        override fun onError(r: ApiResponse) {
            // A response with no exception yields an IllegalStateException naming the status code.
            emitter.onError(r.exception ?: IllegalStateException("Request failed with status " + r.statusCode))
        }
    }

}
