/*
 * Callable that ListingSubmitFunction runs through Observable.fromCallable. It reads the content
 * resolver and listing id from the parent function, resets the listing data stored on the device,
 * and rebuilds the draft from the submitted form.
 */
package app.customorder.listing

import com.etsy.android.lib.models.apiv3.editable.ShopListingForm
import com.etsy.android.lib.models.datatypes.EtsyId
import app.cleanup.ListingDraftHelper
import java.util.concurrent.Callable

class ClearListingDataCallable(val parent: ListingSubmitFunction, val form: ShopListingForm) : Callable<Unit> {
    override fun call() {
        // Store the form as the local draft listing
        ListingDraftHelper.deleteDeviceEditListing(parent.repository.context.contentResolver,
                parent.listingStore.listingId)
        // Device copies under both the current listing id and "-100" are deleted before the form
        // is written, so no older edit copy is left under either id.
        ListingDraftHelper.deleteDeviceEditListing(parent.repository.context.contentResolver,
                "-100")
        ListingDraftHelper.updateListingFromForm(form, parent.repository.context.contentResolver)
        ListingDraftHelper.copyListingToDraft(parent.repository.context.contentResolver,
                "-100")
        // This runs last, after the copy to draft under "-100", and removes the listing data
        // stored under that same id.
        ListingDraftHelper.deleteListingData(parent.repository.context.contentResolver, EtsyId("-100"))
    }
}
