/*
 * Holds the sunset banner payload that a Moshi-generated adapter reads from snake_case JSON keys.
 * Popup and inline fields form two parallel groups, each with title, description, action text,
 * dismissible flag, image URI and display flag. msgKey is shared by both groups. DashboardFragment
 * compares msgKey, checks popupShouldDisplay and passes the whole object to the dialog.
 */
package com.etsy.android.soe.ui.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property is non-null with no default, so the generated adapter rejects JSON missing any
 * key or holding null for one.
 */
@JsonClass(generateAdapter = true)
data class SunsetBannerInfoResponse(
    @Json(name = "popup_title")
    val popupTitle: String,
    @Json(name = "popup_description")
    val popupDescription: String,
    @Json(name = "popup_action_text")
    val popupActionText: String,
    @Json(name = "popup_is_dismissible")
    val popupIsDismissible: Boolean,
    @Json(name = "popup_img_uri")
    val popupImgUri: String,
    @Json(name = "popup_should_display")
    val popupShouldDisplay: Boolean,
    @Json(name = "msg_key")
    val msgKey: String,
    @Json(name = "inline_title")
    val inlineTitle: String,
    @Json(name = "inline_description")
    val inlineDescription: String,
    @Json(name = "inline_action_text")
    val inlineActionText: String,
    @Json(name = "inline_is_dismissible")
    val inlineIsDismissible: Boolean,
    @Json(name = "inline_img_uri")
    val inlineImgUri: String,
    @Json(name = "inline_should_display")
    val inlineShouldDisplay: Boolean
) : Serializable
