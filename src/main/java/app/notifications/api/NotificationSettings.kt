package app.notifications.api

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.config.InstallInfo
import app.convo.factory.SchedulerProvider
import app.elk.LogWriter
import app.log.Logger
import io.reactivex.Single
import retrofit2.Response

/**
 * The device's notification settings: the app's system notification channels, and the server's
 * switch of each notification type for this install.
 */
abstract class NotificationSettings(
    val logger: Logger,
    val elkLogger: LogWriter,
    val notificationManager: NotificationManager,
    val schedulers: SchedulerProvider,
    val installInfo: InstallInfo
) {

    /** Turns one notification type on or off for this install on the server. */
    abstract fun setNotificationEnabled(notificationKey: String, enabled: Boolean): Single<Response<Void>>

    /** The app's notification channels as the system has them; null below API 26. */
    fun notificationChannels(): List<NotificationChannel>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.notificationChannels else null

    companion object {
        /** Channels kept from the last settings fetch, by notification type; emptied before each. */
        @JvmField
        val cachedChannels: MutableMap<String, NotificationChannel> = mutableMapOf()
    }
}
