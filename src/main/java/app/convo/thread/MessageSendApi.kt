/*
 * Declares Retrofit multipart endpoints for starting a conversation and for replying to one. Both
 * return the raw Response, so callers can read the status code and the error body.
 */
package app.convo.thread

import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface MessageSendApi {
  /**
   * A new conversation is addressed by the recipient's login name and needs a subject. Each
   * attachment is sent as its own part.
   */
  @Multipart @POST("/etsyapps/v3/member/conversations/send") fun sendMessage(@Part("recipient_loginname") recipientLoginName: RequestBody, @Part("subject") subject:
  RequestBody, @Part("message") message: RequestBody, @Part attachments: List<MultipartBody.Part>): Single<Response<Void>>

  /**
   * A reply needs only the conversation id in the path and the message text.
   */
  @Multipart @POST("/etsyapps/v3/member/conversations/{convo_id}/messages") fun replyToMessage(@Path("convo_id") conversationId: Long,
      @Part("message") message: RequestBody, @Part attachments: List<MultipartBody.Part>): Single<Response<Void>>
}
