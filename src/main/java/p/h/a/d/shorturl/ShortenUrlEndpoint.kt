/*
 * Declares a Retrofit GET to the shorten-url path, sending the long URL as the url query parameter
 * and returning the raw response.
 */
package p.h.a.d.shorturl

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Response
import io.reactivex.Single
import okhttp3.ResponseBody

interface ShortenUrlEndpoint {
    @GET("/exampleapps/v3/public/shorten-url")
    fun shortenUrl(@Query("url") url: String): Single<Response<ResponseBody>>
}
