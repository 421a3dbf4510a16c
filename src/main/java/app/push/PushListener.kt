package app.push

import app.push.service.NotificationData
import app.push.service.NotificationEvents

/**
 * Passes each push message that arrives on to the notification event stream, where the screens
 * and the application pick it up.
 */
class PushListener internal constructor(private val notificationEvents: NotificationEvents) {
    fun onPushReceived(data: NotificationData) {
        notificationEvents.notificationSubject.onNext(data)
    }
}
