/*
 * Decodes a raw response as StructuredShopPolicies and yields only its structuredPolicies
 * property. Because the result is typed Any, subscribers must cast it back.
 */
package app.shop.edit

import com.etsy.android.lib.models.apiv3.StructuredShopPolicies
import io.reactivex.functions.Function
import app.util.resolveResult
import okhttp3.ResponseBody
import retrofit2.Response

object StructuredPoliciesMapper : Function<Response<ResponseBody>, Any> {
    override fun apply(it: Response<ResponseBody>): Any {
        return it
            .resolveResult(StructuredShopPolicies::class.java)
            .structuredPolicies
    }
}
