/*
 * Declares a Retrofit GET to a caller-supplied full URL that returns the raw response body as an
 * RxJava Single.
 */
package app.shop.stats

import retrofit2.http.GET
import retrofit2.Response
import io.reactivex.Single
import okhttp3.ResponseBody

interface PrimaryStatsEndpoint {

    @GET
    fun fetchPrimaryStats(@retrofit2.http.Url url: String): Single<Response<ResponseBody>>

}
