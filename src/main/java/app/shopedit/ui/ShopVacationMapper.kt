/*
 * Rx function that turns a raw Retrofit response into an ApiResult of ShopVacation, by passing the
 * response and the model class to resolveAndRegisterOther.
 */
package app.shopedit.ui

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.ShopVacation
import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ShopVacationMapper : Function<Response<ResponseBody>, ApiResult<ShopVacation>> {
    override fun apply(it: Response<ResponseBody>): ApiResult<ShopVacation> {
        return resolveAndRegisterOther(it, "it", it, ShopVacation::class.java)
    }
}
