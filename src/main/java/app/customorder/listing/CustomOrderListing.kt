/*
 * Data class pairing an editable listing with its ordered list of image items.
 */
package app.customorder.listing

import com.etsy.android.lib.models.editable.EditableListing

data class CustomOrderListing(
        val editableListing:EditableListing,
        val images:List<ListingImageItem>)
