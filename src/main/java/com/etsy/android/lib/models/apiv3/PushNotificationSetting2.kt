/*
 * Holds a mutable push notification setting parsed from JSON, and notificationTypes has no default
 * so it must always be supplied.
 */
package com.etsy.android.lib.models.apiv3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotificationSetting2(
    @Json(name = "key") var key: String = "",
    @Json(name = "title") var title: String = "",
    @Json(name = "description") var description: String = "",
    @Json(name = "enabled") var enabled: Boolean = false,
    @Json(name = "notification_types") var notificationTypes: List<String>
) {
    fun samePushNotificationSetting(
        s1: PushNotificationSetting2?,
        s2: PushNotificationSetting2?
    ): Boolean {
        // Compares only the key, so settings that differ in title or enabled state still match,
        // and either argument being null gives false.
        return s1 != null && s2 != null && s1.key == s2.key
    }
}
