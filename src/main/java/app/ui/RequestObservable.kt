/*
 * Turns a prebuilt EtsyRequest into a Single. Each subscription wraps the emitter in a
 * ModelEmitterRequest, registers cancellation, then queues the job on
 * ServiceLocator.requestManager.
 */
package app.ui

import com.etsy.android.lib.core.ApiResult
import app.etsy.di.Session
import app.di.network.ServiceLocator
import com.etsy.android.lib.models.BaseModel
import app.etsy.request.base.ModelEmitterRequest
import com.etsy.android.lib.requests.EtsyRequest
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class RequestObservable<T : BaseModel>(private val service: Session, private val request: EtsyRequest<T>) : SingleOnSubscribe<ApiResult<T>> {
    override fun subscribe(it: SingleEmitter<ApiResult<T>>) {
        // The anonymous request hands back the same stored request on every subscription.
        val emitterRequest = object : ModelEmitterRequest<T>(it) {
            override fun createEtsyRequest(): EtsyRequest<T> {
                return request
            }
        }
        // Cancellation uses the shared request object as its key, so every subscription to this
        // instance uses the same key.
        it.setCancellable { ServiceLocator.requestManager.queue.cancelAll(this@RequestObservable.request as Any) }
        // Queued after setCancellable, so a disposal at any point after this reaches the queue.
        ServiceLocator.requestManager.addJob(request, emitterRequest)
    }
}
