package app.etsy.request.base

import app.etsy.di.ApiJob
import app.market.core.ApiResult
import com.etsy.android.lib.core.http.handlers.NullResultException
import com.etsy.android.lib.models.BaseModel
import s.b.w_2

/**
 * Bridges an ApiJob result into the emitter supplied at construction.
 */
abstract class ModelEmitterRequest<T : BaseModel>(val emitter: w_2<ApiResult<T>>) : ApiJob<T>() {

    override fun deliverResult(result: ApiResult<T>?) {

        // A null result becomes a NullResultException carrying the URL that onCreateRequest()
        // builds again here.
        result?.let { emitter.onSuccess(it) } ?: emitter.tryOnError(NullResultException(onCreateRequest().url))
    }
}
