/*
 * Defines a single operation that shows the notification built from a builder under an integer id.
 */
package app.push.notifications

import androidx.core.app.NotificationCompat

internal interface NotificationDisplay {
    fun show(notificationId: Int, builder: NotificationCompat.Builder)
}
