/*
 * Rx function that turns a raw Retrofit response into an ApiResult of ShopPolicy, by passing the
 * response and the model class to resolveAndRegisterOther.
 */
package app.shopedit.ui

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.ShopPolicy
import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ShopPolicyMapper : Function<Response<ResponseBody>, ApiResult<ShopPolicy>> {
    override fun apply(it: Response<ResponseBody>): ApiResult<ShopPolicy> {
        return resolveAndRegisterOther(it, "it", it, ShopPolicy::class.java)
    }
}
