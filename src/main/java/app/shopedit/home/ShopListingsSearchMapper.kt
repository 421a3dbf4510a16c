/*
 * Rx function that turns the raw Retrofit response of the listings view call into an ApiResult of
 * ShopListingsSearchResult, by passing the response and the model class to
 * resolveAndRegisterOther.
 */
package app.shopedit.home

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.ShopListingsSearchResult
import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ShopListingsSearchMapper : Function<Response<ResponseBody>, ApiResult<ShopListingsSearchResult>> {
    override fun apply(it: Response<ResponseBody>): ApiResult<ShopListingsSearchResult> {
        return resolveAndRegisterOther(it, "it", it, ShopListingsSearchResult::class.java)
    }
}
