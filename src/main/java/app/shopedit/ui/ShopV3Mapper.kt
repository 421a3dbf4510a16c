/*
 * Rx function that turns a raw Retrofit response into an ApiResult of ShopV3, by passing the
 * response and the model class to resolveAndRegisterOther.
 */
package app.shopedit.ui

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.ShopV3
import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ShopV3Mapper : Function<Response<ResponseBody>, ApiResult<ShopV3>>{
    override fun apply(it: Response<ResponseBody>): ApiResult<ShopV3> {
        return resolveAndRegisterOther(it, "it", it, ShopV3::class.java)
    }
}
