/*
 * Declares a Retrofit GET for the v3 public countries path, with no parameters and the raw
 * response in a Single.
 */
package p.h.a.d.countries

import retrofit2.http.GET
import retrofit2.Response
import io.reactivex.Single
import okhttp3.ResponseBody

interface CountriesV3Endpoint {
    @GET("/exampleapps/v3/public/countries")
    fun fetchCountriesV3(): Single<Response<ResponseBody>>
}
