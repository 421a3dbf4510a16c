/*
 * Looks up the saved draft of the listing through the content resolver and returns its taxonomy
 * node id as a string.
 */
package app.listing.attributes.overview

import android.content.Context
import app.cleanup.ListingDraftHelper
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.lib.models.editable.EditableListing
import java.util.concurrent.Callable

internal class TaxonomyNodeIdLoader(
    private val repository: TaxonomyPropertiesRepository,
    private val listingId: EtsyId,
    private val context: Context
) : Callable<String> {
    override fun call(): String {
        val editableListings = ListingDraftHelper.getDraftListings(context.contentResolver, listOf(listingId)) as ArrayList<EditableListing>
        // Takes the first draft; next() throws NoSuchElementException when no draft exists for the
        // id.
        val taxonomyNode = editableListings.iterator().next().taxonomyNode
        return taxonomyNode.taxonomyNodeId.toString()
    }
}
