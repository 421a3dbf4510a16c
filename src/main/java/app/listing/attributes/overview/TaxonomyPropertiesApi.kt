/*
 * Retrofit endpoints that read public taxonomy properties, returning the raw response so callers
 * parse the body themselves.
 */
package app.listing.attributes.overview

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Single
import okhttp3.ResponseBody

interface TaxonomyPropertiesApi {

    /**
     * Fetches a single property of a taxonomy.
     */
    @GET("/etsyapps/v3/public/taxonomy/{taxonomyId}/properties/{propertyId}")
    fun getTaxonomyProperty(
        @Path("taxonomyId") taxonomyId: String,
        @Path("propertyId") propertyId: String
    ): Single<Response<ResponseBody>>

    /**
     * Fetches all properties of a taxonomy; the repository maps this response.
     */
    @GET("/etsyapps/v3/public/taxonomy/{taxonomyId}/properties")
    fun getTaxonomyProperties(
        @Path("taxonomyId") taxonomyId: String
    ): Single<Response<ResponseBody>>
}
