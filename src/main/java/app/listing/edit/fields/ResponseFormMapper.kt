package app.listing.edit.fields

import retrofit2.Response
import com.etsy.android.lib.models.apiv3.editable.ShopListingForm
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import app.util.resolveResult

object ResponseFormMapper : Function<Any, Any> {
    /**
     * Same as BespokeListingFormMapper but passes the label "response"; input must be a Response.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Any): Any {
        return (it as Response<ResponseBody>).resolveResult(ShopListingForm::class.java)
    }
}
