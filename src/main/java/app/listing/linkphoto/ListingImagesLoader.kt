/*
 * Queries the edit-images content provider for one listing's images ordered by rank, then emits
 * them as one list after the cursor is read. Rows whose image id is null or zero are dropped, and
 * a null cursor yields an empty list.
 */
package app.listing.linkphoto

import app.data.util.ProviderUtils
import com.etsy.android.lib.models.ListingImage
import com.etsy.android.soe.contentprovider.SOEProvider
import com.etsy.android.soe.contentprovider.query.ImagesQuery
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ListingImagesLoader(val app: AppHolder, val listingId: String) :
    SingleOnSubscribe<List<ListingImage>> {

    override fun subscribe(emitter: SingleEmitter<List<ListingImage>>) {
        val cursor = app.app.contentResolver.query(
            SOEProvider.EditImagesUri.contentUri,
            ImagesQuery.editImagesProjection,
            "listing_id = ?",
            arrayOf(listingId),
            "rank"
        )

        val images = mutableListOf<ListingImage>()
        cursor?.apply {
            // On an empty cursor, moveToFirst leaves isAfterLast true, so the loop body never
            // runs.
            moveToFirst()
            while (!isAfterLast) {
                val image = ProviderUtils.listingImageFromCursor(this)
                //Skip images that have no valid image id
                if (image.imageId != null && image.imageId!!.idAsLong != 0L) {
                    images.add(image)
                }
                moveToNext()
            }
        }
        cursor?.close()

        emitter.onSuccess(images)
    }
}
