/*
 * Callable whose call() returns the repository's splitImageIds result for the listing and resolver
 * captured at construction. Nothing runs before call() is invoked.
 */
package app.customorder.listing

import android.content.ContentResolver
import com.etsy.android.lib.models.editable.EditableListing
import java.util.concurrent.Callable

class ListingImageUploadCallable(val repository: ListingRepository,
                            val listing: EditableListing,
                            val resolver: ContentResolver) : Callable<Any> {
    override fun call(): Any {
        return repository.splitImageIds(listing, resolver)
    }
}
