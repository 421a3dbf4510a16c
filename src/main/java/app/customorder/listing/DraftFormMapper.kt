/*
 * Mapper that turns a form into a draft: it clears attributes and inventory and turns off every
 * variation flag, marks the form reserved with state "draft", and returns the same instance,
 * changed in place.
 */
package app.customorder.listing

import com.etsy.android.lib.models.apiv3.editable.ShopListingForm
import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.functions.Function

object DraftFormMapper : Function<ShopListingForm, ShopListingForm> {
    override fun apply(form: ShopListingForm): ShopListingForm {
        form.attributes = emptyList()
        form.inventory = null
        form.hasVariations = false
        form.hasQuantityVariations = false
        form.hasPriceVariations = false
        form.requiredAttributes = emptyList()
        form.reserved = true
        // The local draft listing uses the placeholder id "-100"
        form.listingId = EtsyId("-100")
        form.state = "draft"
        return form
    }
}
