/*
 * Consumer that passes each received TaxonomyNode list to TaxonomyNode.updateAllParentReferences;
 * it emits nothing downstream itself.
 */
package app.listing.onboarding

import com.etsy.android.lib.models.TaxonomyNode
import io.reactivex.functions.Consumer

object TaxonomyParentUpdater : Consumer<List<TaxonomyNode>> {
    @Throws(Exception::class)
    override fun accept(nodes: List<TaxonomyNode>) {
        TaxonomyNode.updateAllParentReferences(nodes)
    }
}
