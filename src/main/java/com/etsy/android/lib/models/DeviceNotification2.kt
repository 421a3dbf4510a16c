/*
 * Moshi-mapped device notification; with no defaults and non-null types, parsing fails unless all
 * four keys are present and non-null.
 */
package com.etsy.android.lib.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceNotification2(
    @Json(name = "notification_id")
    var notificationId: String,

    @Json(name = "text")
    var text: String,

    @Json(name = "phone_available")
    var phoneAvailable: Boolean,

    @Json(name = "phone_enabled")
    var phoneEnabled: Boolean
)
