/*
 * Resolves a Retrofit response into a ShopListingForm. InventoryParamsMerger applies it to the
 * updateBespokeListing result after sending the merged params.
 */
package app.listing.edit.fields

import com.etsy.android.lib.models.apiv3.editable.ShopListingForm
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response
import app.util.resolveResult

object ShopListingFormMapper : Function<Response<ResponseBody>, ShopListingForm> {
    override fun apply(it: Response<ResponseBody>): ShopListingForm {
        return it.resolveResult(ShopListingForm::class.java)
    }
}
