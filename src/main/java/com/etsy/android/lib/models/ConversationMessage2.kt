package com.etsy.android.lib.models

import com.squareup.moshi.JsonClass

/**
 * One message of a conversation thread, read by [ConversationMessage2JsonAdapter].
 */
@JsonClass(generateAdapter = true)
open class ConversationMessage2 {
    var creationDateInMillis: Long = 0L
    /** Place of the message in its conversation, from 1. */
    var messageOrder: Int = 0
    var message: String = ""
    var userId: Long = 0L
    var images: List<ImageInfo> = emptyList()
    /** Language the message was written in, as the server detected it. */
    var language: String? = null
    /** Kept once the message has been translated, so a rebind shows it at once. */
    var translatedMessage: String? = null
    var hasTranslationError: Boolean = false
}
