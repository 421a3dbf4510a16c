package app.listing.edit.fields

import a0.Response
import app.util2.TextHelpers
import com.etsy.android.lib.models.apiv3.editable.ShopListingForm
import s.b.d0.Function

object ShopListingFormMapper2 : Function<Any, Any> {
    /**
     * Input must be a Response; anything else throws ClassCastException.
     */
    override fun apply(it: Any): Any {
        return TextHelpers.resolveAndRegisterOther(it as Response<*>, "it", it, ShopListingForm::class.java)
    }
}
