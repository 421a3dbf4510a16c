package app.shop.about

import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function

/**
 * Passes through the already parsed model, so the result may be null.
 */
object AboutPhotoValueMapper : Function<ApiResult<*>, Any?> {

    override fun apply(result: ApiResult<*>): Any? {
        return result.model
    }
}
