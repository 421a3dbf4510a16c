package app.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The notifications the app has posted; the lifecycle observer reads them when the app comes to
 * the foreground.
 */
class NotificationRepository(context: Context) {
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    fun areNotificationsEnabled(): Boolean = notificationManager.areNotificationsEnabled()
}
