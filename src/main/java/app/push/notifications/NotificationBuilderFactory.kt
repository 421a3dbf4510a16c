/*
 * Implements NotificationBuilders by creating a new BigTextStyle and a new InboxStyle on every
 * call, so callers never share a style object.
 */
package app.push.notifications

import androidx.core.app.NotificationCompat

internal class NotificationBuilderFactory : NotificationBuilders{
    override fun createBuilder(): NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()

    override fun createStyle(): NotificationCompat.InboxStyle = NotificationCompat.InboxStyle()
}
