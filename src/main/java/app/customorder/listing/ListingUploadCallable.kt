/*
 * Callable whose call() returns repository.splitImageIds for the listing and resolver captured at
 * construction, with the same body as ListingImageUploadCallable.
 */
package app.customorder.listing

import android.content.ContentResolver
import com.etsy.android.lib.models.editable.EditableListing
import java.util.concurrent.Callable

class ListingUploadCallable(val repository: ListingRepository,
                            val listing: EditableListing,
                            val resolver: ContentResolver) : Callable<Any> {
    override fun call(): Any {
        return repository.splitImageIds(listing, resolver)
    }
}
