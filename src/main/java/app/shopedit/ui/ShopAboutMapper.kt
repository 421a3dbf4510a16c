/*
 * Rx function that turns a raw Retrofit response into an ApiResult of ShopAbout, by passing the
 * response and the model class to resolveAndRegisterOther.
 */
package app.shopedit.ui

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.ShopAbout
import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ShopAboutMapper : Function<Response<ResponseBody>, ApiResult<ShopAbout>> {
    override fun apply(it: Response<ResponseBody>): ApiResult<ShopAbout> {
        return resolveAndRegisterOther(it, "it", it, ShopAbout::class.java)
    }
}
