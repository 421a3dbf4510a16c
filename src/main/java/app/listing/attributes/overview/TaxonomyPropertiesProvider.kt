/*
 * Maps a taxonomy id to a Single of its properties, reusing the repository cache when it holds
 * that id, or else fetching on the io scheduler and caching the result.
 */
package app.listing.attributes.overview

import io.reactivex.Single
import io.reactivex.functions.Function

internal class TaxonomyPropertiesProvider(val repository: TaxonomyPropertiesRepository) : Function<Any, Any> {
    override fun apply(taxonomyIdAnything: Any): Any {
        val taxovId = taxonomyIdAnything as String
        val cachedTaxoProperties = repository.cachedProperties
        // An empty cached list counts as a miss and is fetched again.
        return if (cachedTaxoProperties == null || cachedTaxoProperties.first != taxovId || cachedTaxoProperties.second.isEmpty()) {
            repository
                .fetchTaxonomyProperties(TaxonomyPropertiesSpec(taxovId))
                .map(CacheTaxonomyProperties(this, taxovId))
                .subscribeOn(repository.rxSchedulers.ioScheduler())
        } else {
            Single.just(repository.cachedProperties!!.second)
        }
    }
}
