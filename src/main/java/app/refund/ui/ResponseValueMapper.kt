/*
 * RxJava mapping function that unwraps an ApiResult to its value, returned untyped as Any?.
 */
package app.refund.ui

import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function

object ResponseValueMapper : Function<ApiResult<*>, Any?> {
    override fun apply(it: ApiResult<*>): Any? {
        return it.value
    }
}
