/*
 * Adapts a RequestBuilder into a Single. On subscribe it installs three callbacks on the shared
 * spec, builds a job from it, registers cancellation and queues the job. HTTP failures become
 * errors, while list results and API error results both arrive through onSuccess. Because the
 * callbacks are fields on spec, a second subscription replaces the first one's listeners.
 */
package app.ui

import com.etsy.android.lib.core.ApiResult
import app.etsy.di.FailureListener
import app.etsy.di.ListResultListener
import app.etsy.di.RequestBuilder
import app.etsy.di.ApiErrorListener
import app.etsy.di.Session
import app.di.network.ServiceLocator
import com.etsy.android.lib.models.BaseModel
import com.etsy.android.lib.core.http.handlers.SingleEmitterEtsyApiV3Exception
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class SpecObservable<T : BaseModel>(private val service: Session, private val spec: RequestBuilder<T>) : SingleOnSubscribe<ApiResult<T>> {
    override fun subscribe(emitter: SingleEmitter<ApiResult<T>>) {
        // Listeners are assigned before createJob so the job is built from the configured spec.
        spec.failureListener = ErrorCallback(emitter)
        spec.listSuccessListener = SuccessCallback(emitter)
        spec.errorListener = ResultCallback(emitter)
        val job = spec.createJob()
        // Disposing the Single cancels this job in the queue.
        emitter.setCancellable { ServiceLocator.requestManager.queue.cancelAll(job) }
        ServiceLocator.requestManager.addJob(job, job)
    }

    private class ErrorCallback<T>(val emitter: SingleEmitter<ApiResult<T>>) : FailureListener {
        override fun onHttpFailure(httpCode: Int, message: String?, result: ApiResult<*>?) {
            // tryOnError does not throw if the subscriber has already disposed.
            emitter.tryOnError(SingleEmitterEtsyApiV3Exception(message, httpCode))
        }
    }

    private class SuccessCallback<T : BaseModel>(val emitter: SingleEmitter<ApiResult<T>>) : ListResultListener<T> {
        @Suppress("UNCHECKED_CAST")
        override fun onListResult(results: List<T>?, count: Int, f: ApiResult<T>?) {
            // The results list and count are ignored; only the cast third argument is emitted.
            emitter.onSuccess(f as ApiResult<T>)
        }
    }

    private class ResultCallback<T>(val emitter: SingleEmitter<ApiResult<T>>) : ApiErrorListener {
        @Suppress("UNCHECKED_CAST")
        override fun onApiError(f: ApiResult<*>?) {
            // API errors come through onSuccess, so subscribers must check the ApiResult
            // themselves.
            emitter.onSuccess(f as ApiResult<T>)
        }
    }
}
