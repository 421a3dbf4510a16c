/*
 * Retrofit interface for reviews. One call posts form-encoded fields; the other GETs a shop's
 * reviews with the shop id in the path and query parameters. Both emit raw responses as Singles.
 */
package app.network.endpoints

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ReviewsApi {

    @FormUrlEncoded
    @POST("/etsyapps/v3/member/reviews")
    fun postReview(@FieldMap params: Map<String, String>): Single<Response<ResponseBody>>

    @GET("/etsyapps/v3/public/shops/{shopId}/reviews")
    fun getShopReviews(@Path("shopId") shopId: String, @QueryMap params: Map<String, String>): Single<Response<ResponseBody>>

}
