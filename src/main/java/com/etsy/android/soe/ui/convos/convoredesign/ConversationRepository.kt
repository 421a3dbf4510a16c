package com.etsy.android.soe.ui.convos.convoredesign

import app.convo.thread.ConversationApi
import app.convo.thread.ConvoTagRequest
import app.convo.thread.MessageSendApi
import app.convo.thread.SendResponseMapper
import app.convo.thread.ThrowableMapper
import app.network.config.ConfiguredV3MoshiRetrofit
import com.etsy.android.lib.models.TranslatedConvoMessage
import com.etsy.android.lib.models.convo.ConversationThread2
import com.etsy.android.lib.models.datatypes.EtsyId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Reads and changes conversations through the v3 conversation endpoints: the thread, its tags,
 * message translations and sending (new conversations and replies).
 */
class ConversationRepository(val apiClient: ConfiguredV3MoshiRetrofit) {

    val conversationApi: ConversationApi = apiClient.v3moshiRetrofit.create(ConversationApi::class.java)

    /** The endpoint that sends new conversations and replies. */
    val conversationEndpoint: MessageSendApi = apiClient.v3moshiRetrofit.create(MessageSendApi::class.java)

    fun getThread(convoId: Long): Flowable<ConversationThread2> = conversationApi.getConversationThread(convoId)

    /** Adds or removes a tag (spam, trash, read ...) of one conversation. */
    fun update(request: ConvoTagRequest): Completable = conversationApi.changeTags(request.toRequestBody())

    fun translate(convoId: Long, messageOrder: Int, language: String): Single<TranslatedConvoMessage> =
            conversationApi.getTranslatedMessage(EtsyId(convoId), messageOrder, language)

    /**
     * Replies in the conversation; each image becomes a part named image, image2, image3, ... as
     * for a new conversation.
     */
    fun reply(convoId: Long, message: String, images: List<File>): Single<SendResult> =
            conversationEndpoint.replyToMessage(convoId, message.toRequestBody("text/plain".toMediaTypeOrNull()), imageParts(images))
                    .map(SendResponseMapper(this))
                    .onErrorReturn(ThrowableMapper)

    private fun imageParts(images: List<File>): List<MultipartBody.Part> = images.mapIndexed { index, file ->
        val partName = "image${if (index == 0) "" else (index + 1).toString()}"
        MultipartBody.Part.createFormData(partName, partName, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
    }

    /** The body the send endpoints answer a refused message with. */
    @JsonClass(generateAdapter = true)
    data class ConvoSendError(@Json(name = "error") val errorMessage: String?)

    /** What a send came to: the server took it, or the reason it did not. */
    sealed class SendResult {
        class Success : SendResult()
        class Failure(val errorMessage: String?, val throwable: Throwable?) : SendResult()
    }
}
