/*
 * An Rx step that unwraps an ApiResult into its results, typed only as Any.
 */
package app.data.util

import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function

object ResultItemsMapper : Function<ApiResult<*>, Any> {
  override fun apply(it: ApiResult<*>): Any {
    return it.results
  }
}
