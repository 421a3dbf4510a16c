/*
 * Retrofit interface that loads the feedback for one transaction, taking the transaction id and
 * api key and returning the raw response as a Single.
 */
package app.feed.items

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response
import io.reactivex.Single
import okhttp3.ResponseBody

interface FeedbackReviewEndpoint {
    @GET("/v2/apps/feedback/transactions/{transactionId}")
    fun getTransactionFeedback(@Path("transactionId") transactionId: String, @Query("api_key") apiKey: String): Single<Response<ResponseBody>>
}
