/*
 * Reads the variation-image rows for one listing from the content provider, with all columns and
 * no sort order, and emits them as VariationImage objects in cursor order. Each row's property id,
 * option order, image id and value id are looked up by column name.
 */
package app.listing.linkphoto

import com.etsy.android.lib.models.VariationImage
import com.etsy.android.soe.contentprovider.SOEProvider
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class VariationImagesLoader(val app: AppHolder, val listingId: String) :
    SingleOnSubscribe<List<VariationImage>> {

    override fun subscribe(emitter: SingleEmitter<List<VariationImage>>) {
        val cursor = app.app.contentResolver.query(
            SOEProvider.VariationImagesUri.contentUri,
            null,
            "listing_id = ?",
            arrayOf(listingId),
            null
        )

        val list = mutableListOf<VariationImage>()
        cursor?.apply {
            moveToFirst()
            while (!isAfterLast) {
                // getColumnIndex returns -1 for an absent column and reading that index throws, so
                // all four columns must exist in the returned rows.
                val image = VariationImage(
                    getLong(getColumnIndex("property_id")),
                    getInt(getColumnIndex("option_order")),
                    getLong(getColumnIndex("image_id")),
                    getLong(getColumnIndex("value_id"))
                )

                list.add(image)
                moveToNext()
            }
        }
        cursor?.close()

        emitter.onSuccess(list)
    }
}
