/*
 * Declares a Retrofit GET for the v2 countries path, with api_key sent as a query parameter and
 * the raw response wrapped in a Single.
 */
package p.h.a.d.countries

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Response
import io.reactivex.Single
import okhttp3.ResponseBody

interface CountriesEndpoint {
    @GET("/v2/apps/countries")
    fun fetchCountries(@Query("api_key") api_key: String?): Single<Response<ResponseBody>>
}
