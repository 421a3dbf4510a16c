/*
 * Extracts an ApiResult's value. Inside an RxJava 2 map, a null value ends the stream with an
 * error.
 */
package app.shop.about

import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function

object ShopAboutUrlMapper : Function<ApiResult<*>, Any?> {
    override fun apply(it: ApiResult<*>): Any? {
        return it.value
    }
}
