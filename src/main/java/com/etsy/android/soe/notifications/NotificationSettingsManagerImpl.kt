package com.etsy.android.soe.notifications

import app.config.InstallInfo
import app.notification.NotificationChannelManager
import app.notification.NotificationSettingsMapper
import app.notifications.api.NotificationSettingsApi
import app.notifications.api.NotificationSettingsState
import com.etsy.android.lib.models.NotificationSettings2
import io.reactivex.Single
import retrofit2.HttpException

/**
 * Reads the settings through the settings API; the channel manager keeps the last ones read and
 * sends the changes.
 */
class NotificationSettingsManagerImpl(
        private val channelManager: NotificationChannelManager,
        private val api: NotificationSettingsApi,
        private val installInfo: InstallInfo
) : NotificationSettingsManager {

    /** The settings of the last successful read; null before one. */
    val notificationSettings: NotificationSettings2?
        get() = channelManager.settings

    override fun getNotificationSettings(): Single<NotificationSettingsState> =
            api.getNotificationSettings(installInfo.uuid)
                    .map(NotificationSettingsMapper(channelManager))

    override fun updateNotificationSetting(notificationId: String, enabled: Boolean): Single<Boolean> =
            channelManager.setNotificationEnabled(notificationId, enabled)
                    .map { response ->
                        if (!response.isSuccessful) {
                            throw HttpException(response)
                        }
                        enabled
                    }
}
