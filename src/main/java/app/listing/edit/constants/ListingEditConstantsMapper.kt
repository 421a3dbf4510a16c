/*
 * Serves as an RxJava mapping function that turns a raw Retrofit response into an ApiResult
 * holding ListingEditConstants.
 */
package app.listing.edit.constants

import app.util.resolveAndRegister
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ListingEditConstantsMapper : Function<Response<ResponseBody>, ApiResult<ListingEditConstants>> {

    override fun apply(response: Response<ResponseBody>): ApiResult<ListingEditConstants> {
        // The class argument tells resolveAndRegister which model type to parse the response body
        // into.
        return response.resolveAndRegister(ListingEditConstants::class.java)
    }
}
