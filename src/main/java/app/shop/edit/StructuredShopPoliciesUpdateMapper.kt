/*
 * Maps a structured shop policies update response to an ApiResult of StructuredShopPolicies and
 * keeps the wrapper for the caller.
 */
package app.shop.edit

import com.etsy.android.lib.core.ApiResult
import app.util.resolve
import app.shop.about.BespokeResponseBodyException
import com.etsy.android.lib.models.apiv3.StructuredShopPolicies
import io.reactivex.functions.Function
import retrofit2.Response

/**
 * Same contract as StructuredShopPoliciesLoadMapper: this always returns a result or throws.
 */
object StructuredShopPoliciesUpdateMapper : Function<Response<*>, ApiResult<StructuredShopPolicies>> {
    override fun apply(it: Response<*>): ApiResult<StructuredShopPolicies> {
        // Retrofit gives a null body for non-2xx responses, so those statuses also throw here and
        // fail the Single when this runs inside map.
        return it.body()?.resolve(StructuredShopPolicies::class.java)
            ?: throw BespokeResponseBodyException()
    }
}
