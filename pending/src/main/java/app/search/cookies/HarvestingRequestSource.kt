package app.search.cookies

import app.net.response.ApiResponse
import app.net.response.api.BaseApiRequest
import app.net.response.api.HttpRequestFactory
import com.etsy.android.lib.core.http.request.HttpRequest
import s.b.b
import s.b.d

class HarvestingRequestSource(val session: CookieHarvestSession, val request: HttpRequest): d {

    /**
     * The cancel hook goes on before the request is queued, so disposing right after subscribing
     * still reaches the queue.
     */
    override fun a(emitter: b) {
        val builder = HttpRequestFactory.HttpRequestBuilder(request)
        builder.callbacks.put(HarvestingCallback(emitter), BaseApiRequest.DEFAULT_CALLBACK_OPTION)
        emitter.setCancellable(object : s.b.d0.f {
            override fun cancel() {
                session.session.volleyRequestManager.queue.cancelAll(request)
            }
        })
        session.session.volleyRequestManager.addRequest(request, HttpRequestFactory(builder))
    }

    /**
     * Completes on success only; no failure handling is defined here.
     */
    class HarvestingCallback(private val emitter: b): BaseApiRequest.ResponseCallback<ApiResponse>() {
        override fun onSuccess(r: ApiResponse) {
            emitter.onComplete()
        }
    }

}
