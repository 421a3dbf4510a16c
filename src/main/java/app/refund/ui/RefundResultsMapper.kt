package app.refund.ui

import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function

/** Unwraps the results list of a legacy refund request's ApiResult, as the screen takes them. */
object RefundResultsMapper : Function<ApiResult<*>, List<*>> {
    override fun apply(it: ApiResult<*>): List<*> = it.results ?: emptyList<Any>()
}
