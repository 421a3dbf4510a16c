/*
 * Stores a fetched taxonomy property list in the repository cache under its taxonomy id, then
 * returns the list unchanged.
 */
package app.listing.attributes.overview

import com.etsy.android.lib.models.apiv3.TaxonomyProperty
import io.reactivex.functions.Function

internal class CacheTaxonomyProperties(
    private val repository: TaxonomyPropertiesProvider,
    private val taxonomyId: String
) : Function<Any,
    Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(taxonomyProperties: Any): Any {
        taxonomyProperties as List<TaxonomyProperty>
        // Overwrites the single cached pair, so only one taxonomy id is cached at a time.
        repository.repository.cachedProperties = Pair(taxonomyId, taxonomyProperties)
        return taxonomyProperties
    }
}
