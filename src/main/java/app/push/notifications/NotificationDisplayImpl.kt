/*
 * Shows a notification by building the NotificationCompat builder and posting the result through
 * NotificationManager.notify. A notification already shown under the same id is replaced.
 */
package app.push.notifications

import android.app.NotificationManager
import androidx.core.app.NotificationCompat

internal class NotificationDisplayImpl(val notificationManager: NotificationManager) : NotificationDisplay {
    override fun show(notificationId: Int, builder: NotificationCompat.Builder) {
        notificationManager.notify(notificationId, builder.build())
    }
}
