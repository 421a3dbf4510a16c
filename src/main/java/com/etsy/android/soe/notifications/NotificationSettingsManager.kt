package com.etsy.android.soe.notifications

import app.notifications.api.NotificationSettingsState
import io.reactivex.Single

/**
 * The server's notification settings of this install: reading them, and switching one
 * notification type on or off.
 */
interface NotificationSettingsManager {

    fun getNotificationSettings(): Single<NotificationSettingsState>

    /** Fails when the server does not accept the change. */
    fun updateNotificationSetting(notificationId: String, enabled: Boolean): Single<Boolean>
}
