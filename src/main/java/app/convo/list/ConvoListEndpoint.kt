package app.convo.list

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The member's conversations on the server, newest first, a page at a time; with a username only
 * those with that member. The body is the list envelope of conversations, read by
 * [ConvoListRepository] with the conversation model's own reader.
 */
interface ConvoListEndpoint {
    @GET("/etsyapps/v3/member/conversations")
    fun getConversations(@Query("limit") limit: Int, @Query("offset") offset: Int,
                         @Query("username") username: String?): Single<ResponseBody>
}
