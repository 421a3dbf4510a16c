/*
 * Retrofit interface that GETs a shop's reviews, with the shop id in the path and caller-supplied
 * query parameters.
 */
package app.network.endpoints

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ShopReviewsApi {
    @GET("/v2/apps/shops/{shopId}/reviews")
    fun getShopReviews(@Path("shopId") shopId: String, @QueryMap params: Map<String, String>): Single<Response<ResponseBody>>
}
