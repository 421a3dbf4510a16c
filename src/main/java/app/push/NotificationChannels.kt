package app.push

import com.etsy.android.lib.util.NotificationType

/**
 * The notification channels of the app, one per notification type, by the type's name.
 */
object NotificationChannels {
    @JvmField
    var channels: List<String> = emptyList()

    @JvmStatic
    fun setUp() {
        channels = NotificationType.values().map { it.getType() }
    }
}
