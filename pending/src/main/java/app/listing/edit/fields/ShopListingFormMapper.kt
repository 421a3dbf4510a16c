package app.listing.edit.fields

import app.util2.TextHelpers
import com.etsy.android.lib.models.apiv3.editable.ShopListingForm
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ShopListingFormMapper : Function<Response<ResponseBody>, ShopListingForm> {
    override fun apply(it: Response<ResponseBody>): ShopListingForm {
        // Parses the response into ShopListingForm; InventoryParamsMerger uses this for listing
        // updates.
        return TextHelpers.resolveAndRegisterOther(it, "it", it, ShopListingForm::class.java)
    }
}
