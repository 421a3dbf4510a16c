package app.listing.edit.constants

import app.etsy.di.result.V3Result
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Stateless object, so one shared instance can map every edit-constants response.
 */
object ListingEditConstantsMapper : Function<Response<ResponseBody>, V3Result> {

    override fun apply(response: Response<ResponseBody>): V3Result {
        return resolveAndRegister(response, ListingEditConstants::class.java)
    }
}
