/*
 * Deletes the device edit listing with id "-100", then creates a new device draft under that same
 * id with an empty list.
 */
package app.customorder.listing

import app.cleanup.ListingDraftHelper
import com.etsy.android.soe.localmodels.OnboardingItem
import java.util.concurrent.Callable

class ClearListingTask(val repository: ListingRepository) : Callable<Any> {
    override fun call(): Any {
        // Replace the local draft listing with an empty one
        val item = OnboardingItem("-100")
        ListingDraftHelper.deleteDeviceEditListing(repository.context.contentResolver,
                "-100")
        ListingDraftHelper.createDeviceDraft(repository.context,
                item, listOf(),
                "-100")
        // Completable.fromCallable ignores the returned value, so Unit only satisfies
        // Callable<Any>.
        return Unit
    }
}
