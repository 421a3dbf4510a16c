/*
 * Parses a raw response into a ShopListingForm result via resolveResult; InventoryRequestMapper
 * applies it to the bespoke listing creation call.
 */
package app.listing.edit.fields

import retrofit2.Response
import com.etsy.android.lib.models.apiv3.editable.ShopListingForm
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import app.util.resolveResult

object BespokeListingFormMapper : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Any): Any {
        return (it as Response<ResponseBody>).resolveResult(ShopListingForm::class.java)
    }
}
