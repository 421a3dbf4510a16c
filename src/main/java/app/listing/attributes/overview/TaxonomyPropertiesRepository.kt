/*
 * Fetches a taxonomy's property list and keeps the last fetched list in one cache slot that
 * TaxonomyPropertiesProvider reads and CacheTaxonomyProperties writes.
 */
package app.listing.attributes.overview

import retrofit2.Response
import app.config.ConfigMap
import app.convo.factory.SchedulerProvider
import app.etsy.di.Session
import app.listing.edit.inventory.InventoryLoader
import com.etsy.android.lib.models.apiv3.TaxonomyProperty
import p.h.a.d.p0.y.timing.GraphiteClient
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import app.util.resolveAndRegister

/**
 * Repository responsible for managing data related to listing taxonomy properties
 */
internal class TaxonomyPropertiesRepository(
    @JvmField val inventoryRepository: InventoryLoader,
    session: Session,
    @JvmField val rxSchedulers: SchedulerProvider,
    @JvmField val taxonomyPropertiesEndpoint: TaxonomyPropertiesApi,
    etsyConfigMap: ConfigMap,
    graphite: GraphiteClient
) {

    /**
     * Null until a first list is cached; holds one taxonomy id at a time.
     */
    var cachedProperties: Pair<String, List<TaxonomyProperty>>? = null

    /**
     * The cast is unchecked: map yields a Single of Any, and the extractor supplies the parsed
     * results list.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchTaxonomyProperties(specs: TaxonomyPropertiesSpec): Single<List<TaxonomyProperty>> {
        return taxonomyPropertiesEndpoint.getTaxonomyProperties(taxonomyId = specs.taxonomyId)
            .map(TaxonomyPropertiesExtractor) as Single<List<TaxonomyProperty>>
    }

    /**
     * Parses the response body as TaxonomyProperty through resolveAndRegister and keeps only its
     * results.
     */
    private object TaxonomyPropertiesExtractor : Function<Any, Any> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(it: Any): Any {
            return (it as Response<ResponseBody>).resolveAndRegister(TaxonomyProperty::class.java).results
        }
    }
}
