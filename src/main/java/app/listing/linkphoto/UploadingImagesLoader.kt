/*
 * Runs the same rank-ordered edit-images query for one listing but keeps only rows whose status is
 * FAILURE or UPLOADING, then emits them as one list. Unlike the finished-image loader it does not
 * filter on image id, and a null cursor yields an empty list.
 */
package app.listing.linkphoto

import app.data.util.ProviderUtils
import com.etsy.android.lib.models.ListingImage
import com.etsy.android.soe.contentprovider.SOEProvider
import com.etsy.android.soe.contentprovider.query.ImagesQuery
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class UploadingImagesLoader(val app: AppHolder, val listingId: String) :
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
            moveToFirst()
            while (!isAfterLast) {
                // Status is read at fixed column index 5 of the projection, so reordering
                // ImagesQuery.editImagesProjection would read the wrong column.
                val status = getString(5)
                // A null status matches neither string, so that row is skipped.
                if (status == "FAILURE" || status == "UPLOADING") {
                    val image = ProviderUtils.listingImageFromCursor(this)
                    images.add(image)
                }
                moveToNext()
            }
        }
        cursor?.close()

        emitter.onSuccess(images)
    }
}
