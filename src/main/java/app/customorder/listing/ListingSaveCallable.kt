/*
 * Callable run by ListingSaveFunction. It deletes the device copies under the parent's listing id
 * and under "-100", writes the form, then copies the listing to draft.
 */
package app.customorder.listing

import app.cleanup.ListingDraftHelper
import com.etsy.android.lib.models.apiv3.editable.ShopListingForm
import java.util.concurrent.Callable

class ListingSaveCallable(val parent: ListingSaveFunction, val form: ShopListingForm) : Callable<Unit> {
    override fun call() {
        ListingDraftHelper.deleteDeviceEditListing(parent.repository.context.contentResolver,
                parent.listingStore.listingId)
        ListingDraftHelper.deleteDeviceEditListing(parent.repository.context.contentResolver,
                "-100")
        ListingDraftHelper.updateListingFromForm(form, parent.repository.context.contentResolver)
        // Unlike ClearListingDataCallable, the draft copy is keyed by the current listing id
        // instead of "-100", and nothing is deleted afterwards.
        ListingDraftHelper.copyListingToDraft(parent.repository.context.contentResolver,
                parent.listingStore.listingId)
    }

}
