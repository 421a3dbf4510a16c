/*
 * Moshi-serializable holder for the device_notifications list of DeviceNotification2 entries.
 */
package com.etsy.android.lib.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationSettings2 (
    @Json(name = "device_notifications") var deviceNotifications: List<DeviceNotification2>
)
