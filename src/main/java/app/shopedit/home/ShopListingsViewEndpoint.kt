/*
 * Retrofit GET for a shop's listings view; each map entry becomes a query parameter, and the raw
 * response comes back as a Single.
 */
package app.shopedit.home

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import io.reactivex.Single

interface ShopListingsViewEndpoint {
    @GET("/etsyapps/v3/bespoke/public/shops/{shopId}/listings-view")
    fun getListingsView(
        @Path("shopId") shopId: String,
        @QueryMap query: Map<String, String?>
    ): Single<Response<ResponseBody>>
}
