/*
 * Wraps a fetched TaxonomyNode list in a Taxonomy, stores it on the shared TaxonomyRepository as a
 * side effect, then passes it downstream.
 */
package app.listing.onboarding

import com.etsy.android.lib.models.TaxonomyNode
import com.etsy.android.lib.models.taxonomy.Taxonomy
import io.reactivex.functions.Function

class TaxonomyMapper(val repository: TaxonomyRepository) :
    Function<List<TaxonomyNode>, Taxonomy> {
    @Throws(Exception::class)
    override fun apply(results: List<TaxonomyNode>): Taxonomy? {
        val taxonomy = Taxonomy(results)
        repository.taxonomy = taxonomy
        return taxonomy
    }
}
