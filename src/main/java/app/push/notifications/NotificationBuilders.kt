/*
 * Hides the creation of the BigTextStyle and InboxStyle objects behind two factory methods.
 */
package app.push.notifications

import androidx.core.app.NotificationCompat

internal interface NotificationBuilders {
    fun createBuilder(): NotificationCompat.BigTextStyle
    fun createStyle(): NotificationCompat.InboxStyle
}
