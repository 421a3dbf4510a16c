/*
 * Converts a Retrofit response to a ShopListingForm with resolveResult, the same conversion that
 * ShopListingFormMapper and the B, C and D variants perform.
 */
package app.listing.edit.fields

import com.etsy.android.lib.models.apiv3.editable.ShopListingForm
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response
import app.util.resolveResult

object ShopListingFormResponseMapper : Function<Response<ResponseBody>, ShopListingForm> {
    override fun apply(response: Response<ResponseBody>) =
        response.resolveResult(ShopListingForm::class.java)
}
