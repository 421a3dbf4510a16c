/*
 * Resolves a structured shop policies load response into an ApiResult of StructuredShopPolicies. A
 * null body or resolve result throws BespokeResponseBodyException, so inside map the failure
 * reaches onError.
 */
package app.shop.edit

import app.shop.about.BespokeResponseBodyException
import app.util.resolve
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.StructuredShopPolicies
import io.reactivex.functions.Function
import retrofit2.Response

object StructuredShopPoliciesLoadMapper : Function<Response<*>, ApiResult<StructuredShopPolicies>> {
    override fun apply(it: Response<*>): ApiResult<StructuredShopPolicies> {
        return it.body()?.resolve(StructuredShopPolicies::class.java)
            ?: throw BespokeResponseBodyException()
    }
}
