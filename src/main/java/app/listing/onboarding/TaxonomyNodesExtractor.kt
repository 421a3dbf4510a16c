/*
 * Unwraps an ApiResult of any element type to its results, returned untyped as Any?.
 */
package app.listing.onboarding

import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function

object TaxonomyNodesExtractor :
    Function<ApiResult<*>, Any?> {
    @Throws(Exception::class)
    override fun apply(response: ApiResult<*>): Any? {
       return response.results
    }
}
