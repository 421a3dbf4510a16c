/*
 * Rx function that turns the raw Retrofit response of the rearrange availability check into an
 * ApiResult of ListingRearrangeStatus, by passing the response and the model class to
 * resolveAndRegisterOther.
 */
package app.shopedit.home

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.ListingRearrangeStatus
import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object RearrangeCheckMapper : Function<Response<ResponseBody>, ApiResult<ListingRearrangeStatus>> {
    override fun apply(it: Response<ResponseBody>): ApiResult<ListingRearrangeStatus> {
        return resolveAndRegisterOther(it, "it", it, ListingRearrangeStatus::class.java)
    }
}
