/*
 * Declares a Retrofit GET for geoname suggestions, sending the search text and two boolean filters
 * as query parameters. Retrofit leaves out a null searchQuery, while both booleans are always
 * sent.
 */
package app.listing.partners

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single
import okhttp3.ResponseBody

interface GeonamesApi {
    @GET("/etsyapps/v3/public/geonames/suggest")
    fun getGeonameSuggestions(
        @Query("search_query")
        searchQuery: String?,
        @Query("cities_only")
        citiesOnly: Boolean,
        @Query("remove_continents")
        removeContinents: Boolean
    ): Single<Response<ResponseBody?>?>?
}
