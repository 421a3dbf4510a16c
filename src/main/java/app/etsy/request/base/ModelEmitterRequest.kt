package app.etsy.request.base

import app.etsy.di.ApiJob
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.core.http.handlers.NullResultException
import com.etsy.android.lib.models.BaseModel
import io.reactivex.SingleEmitter

/**
 * Bridges an ApiJob result into the emitter supplied at construction.
 */
abstract class ModelEmitterRequest<T : BaseModel>(val emitter: SingleEmitter<ApiResult<T>>) : ApiJob<T>() {

    override fun deliverResult(result: ApiResult<T>?) {

        // A null result becomes a NullResultException carrying the URL that buildUrl(createEtsyRequest())
        // builds again here.
        result?.let { emitter.onSuccess(it) } ?: emitter.tryOnError(NullResultException(buildUrl(createEtsyRequest())))
    }
}
