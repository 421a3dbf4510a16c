/*
 * Declares one Retrofit call that posts form-encoded fields to the member reviews path and returns
 * the raw response.
 */
package app.accounts

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ReviewsEndpoint {

    @FormUrlEncoded
    @POST("/marketapps/v3/member/reviews")
    fun fetchReviews(@FieldMap fields: Map<String, String>) : Single<Response<ResponseBody>>
}
