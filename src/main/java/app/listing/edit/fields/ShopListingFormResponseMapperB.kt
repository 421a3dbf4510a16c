/*
 * Maps a raw Retrofit response to a ShopListingForm via resolveResult, as an RxJava Function that
 * can be used in a map step.
 */
package app.listing.edit.fields

import com.etsy.android.lib.models.apiv3.editable.ShopListingForm
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response
import app.util.resolveResult

object ShopListingFormResponseMapperB : Function<Response<ResponseBody>, ShopListingForm> {
    override fun apply(response: Response<ResponseBody>) = response.resolveResult(ShopListingForm::class.java)
}
