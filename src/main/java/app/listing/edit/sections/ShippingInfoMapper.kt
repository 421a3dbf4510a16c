/*
 * Parses a raw response into ShippingInfo results and reports them as a FindShippingInfoResult
 * that tells an empty list apart from a non-empty one.
 */
package app.listing.edit.sections

import com.etsy.android.lib.models.ShippingInfo
import com.etsy.android.soe.ui.fentevan.edit.helper.FindShippingInfoResult
import app.util.resolveAndRegister
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ShippingInfoMapper : Function<Response<ResponseBody>, FindShippingInfoResult> {

    override fun apply(response: Response<ResponseBody>): FindShippingInfoResult {
        val result = response.resolveAndRegister(ShippingInfo::class.java)
        // An empty results list maps to FindShippingInfoListEmpty, never to a success holding zero
        // items; one or more results go into FindShippingInfoSuccess.
        return if (result.results.isEmpty()) FindShippingInfoResult.FindShippingInfoListEmpty
        else FindShippingInfoResult.FindShippingInfoSuccess(result.results)
    }

}
