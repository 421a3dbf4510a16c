/*
 * Retrofit interface that POSTs text as a form-encoded "feedback" field and returns the raw
 * response body wrapped in a Single.
 */
package p.h.a.d.feedback

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FeedbackRequestEndpoint {
    @FormUrlEncoded
    @POST("/etsyapps/v3/member/nps-feedback")
    fun sendFeedback(@Field("feedback") text: String): Single<Response<ResponseBody>>
}
