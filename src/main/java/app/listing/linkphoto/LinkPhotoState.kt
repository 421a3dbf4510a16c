/*
 * Defines a closed set of link-photo states: two stateless objects plus data classes for a
 * variation chooser, a single inventory option and an image picker.
 */
package app.listing.linkphoto

import com.etsy.android.lib.models.ListingImage
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue
import com.etsy.android.lib.models.datatypes.EtsyId

sealed class LinkPhotoState {
    object LinkPhotoIdle : LinkPhotoState()
    object LinkPhotoEmpty : LinkPhotoState()
    /**
     * Because selection, linkedImage and selectedImage are var constructor properties, they take
     * part in equals and hashCode, so mutating one changes how the state compares and hashes.
     */
    data class LinkPhotoChooser(val variations: List<Pair<EtsyId, String>>, var selection: Int? = null) : LinkPhotoState()
    data class LinkPhotoOption(val inventoryValue: EditableInventoryValue, var linkedImage: ListingImage? = null) : LinkPhotoState()
    data class LinkPhotoImageSelect(
        val images: List<ListingImage>,
        val uploadingImages: List<ListingImage>,
        var selectedImage: ListingImage?
    ) :
        LinkPhotoState()
}
