/*
 * Declares the Retrofit endpoints for conversation threads: load a thread, change tags, translate
 * a message, convert to a custom order, fetch listing cards and fetch buyer info. Retrofit builds
 * the implementation. Each method returns an RxJava type, so no request is made until the caller
 * subscribes.
 */
package app.convo.thread

import com.etsy.android.lib.models.ListingCard
import com.etsy.android.lib.models.TranslatedConvoMessage
import com.etsy.android.lib.models.convo.ConversationThread2
import com.etsy.android.lib.models.convo.context.CustomOrderContext
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.soe.ui.convos.convoredesign.ConvoDetail
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface request the API
 */
interface ConversationApi {
  /**
   * The thread URL always sends typed_context=true as a fixed query parameter, and the Long
   * conversation id fills the path.
   */
  @GET("/etsyapps/v3/bespoke/member/conversations/{convo_id}/thread?typed_context=true")
  fun getConversationThread(@Path("convo_id") convoId: Long): Flowable<ConversationThread2>
  /**
   * The Completable only signals success or failure. The caller builds the request body, so the
   * body format is set there.
   */
  @POST("/etsyapps/v3/member/conversations/change-tags")
  fun changeTags(@Body body: RequestBody): Completable
  /**
   * The EtsyId and the message order both go into the path, and the target language goes in as a
   * query parameter.
   */
  @GET("/etsyapps/v3/member/translations/conversations/{conversationId}/messages/{messageOrder}")
  fun getTranslatedMessage(
      @Path("conversationId") conversationId: EtsyId,
      @Path("messageOrder") messageOrder: Int,
      @Query("language") language: String
  ): Single<TranslatedConvoMessage>
  /**
   * Both ids are Strings here, while the thread and buyer-info calls take a Long conversation id.
   */
  @GET("/etsyapps/v3/shop/{shop_id}/conversations/{convo_id}/convert-to-custom-order")
  fun convertToCustomOrder(@Path("shop_id") shopId: String, @Path("convo_id") convoId: String): Single<CustomOrderContext>
  /**
   * This is a multipart request: listing_ids is sent as one form part, and the caller encodes its
   * content.
   */
  @Multipart
  @POST("/etsyapps/v3/member/conversations/get-listing-cards")
  fun getListingCards(@Part("listing_ids") listingIds: RequestBody): Single<List<ListingCard>>
  @GET("/etsyapps/v3/member/conversations/detail/{convo_id}/buyer-info")
  fun fetchBuyerInfo(@Path("convo_id") convoId: Long): Single<ConvoDetail>
}
