package app.listing.edit.fields

import a0.Response
import app.util2.TextHelpers
import com.etsy.android.lib.models.apiv3.editable.ShopListingForm
import s.b.d0.Function

object ResponseFormMapper : Function<Any, Any> {
    /**
     * Same as ShopListingFormMapper2 but passes the label "response"; input must be a Response.
     */
    override fun apply(it: Any): Any {
        return TextHelpers.resolveAndRegisterOther(it as Response<*>, "response", it, ShopListingForm::class.java)
    }
}
