/*
 * A data class that ties a ListingImage to its id, upload status and file path.
 */
package app.customorder.listing

import com.etsy.android.lib.models.ListingImage

data class ListingImageItem(
        val uploadStatus: String,
        val imageId: String,
        val filePath: String,
        val listingImage: ListingImage)
