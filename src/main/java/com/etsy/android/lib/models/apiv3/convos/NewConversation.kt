/*
 * Holds the recipient login name, subject and message for a new conversation, which Moshi's
 * generated adapter maps to the JSON keys shown.
 */
package com.etsy.android.lib.models.apiv3.convos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NewConversation(
        @Json(name = "recipient_loginname")
        var recipientLoginName: String = "",
        @Json(name = "subject")
        var subject: String = "",
        @Json(name = "message")
        var message: String = ""
)
