/*
 * Holds an error payload as parsed from JSON; the message, call-to-action text and level are all
 * required strings.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelleroErrorResponse(
        @Json(name = "message") val message: String,
        @Json(name = "call_to_action_message") val actionText: String,
        @Json(name = "level") val type: String) {

    /**
     * Pairs each level with its wire string.
     */
    enum class Type(val jsonName: String) {
        ERROR("danger"),
        WARNING("warning")
    }
}
