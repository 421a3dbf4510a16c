package app.shop.about

import app.etsy.di.ApiResult
import s.b.d0.Function

/**
 * Passes through the already parsed model, so the result may be null.
 */
object AboutPhotoValueMapper : Function<ApiResult, Any?> {

    override fun apply(result: ApiResult): Any? {
        return result.model
    }
}
