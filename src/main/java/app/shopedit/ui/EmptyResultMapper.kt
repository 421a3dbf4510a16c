/*
 * Rx function that turns a raw Retrofit response into an ApiResult of EmptyResult, by passing the
 * response and the model class to resolveAndRegisterOther.
 */
package app.shopedit.ui

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.EmptyResult
import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object EmptyResultMapper : Function<Response<ResponseBody>, ApiResult<EmptyResult>> {
    override fun apply(it: Response<ResponseBody>): ApiResult<EmptyResult> {
        return resolveAndRegisterOther(it, "it", it, EmptyResult::class.java)
    }
}
