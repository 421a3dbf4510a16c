/*
 * Declares a Retrofit GET for the public taxonomy, returning the raw response body in a Single.
 */
package app.listing.onboarding

import retrofit2.Response
import retrofit2.http.GET
import io.reactivex.Single
import okhttp3.ResponseBody

interface TaxonomyApi {
    @GET("/etsyapps/v3/public/taxonomy")
    fun getTaxonomy(): Single<Response<ResponseBody>?>?
}
