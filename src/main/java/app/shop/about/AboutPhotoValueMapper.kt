package app.shop.about

import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function

/**
 * Passes through the already parsed results, the list the image consumer reads the saved image from.
 */
object AboutPhotoValueMapper : Function<ApiResult<*>, Any?> {

    override fun apply(result: ApiResult<*>): Any? {
        return result.results
    }
}
