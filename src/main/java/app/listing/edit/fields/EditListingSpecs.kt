/*
 * Groups the shop and listing IDs, an optional editable listing and an operation code.
 */
package app.listing.edit.fields

import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.lib.models.editable.EditableListing

data class EditListingSpecs(
    val shopId: EtsyId,
    val listingId: EtsyId,
    val editableListing: EditableListing?,
    val operation: Int
)
