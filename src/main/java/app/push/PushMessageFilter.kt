/*
 * NotificationFilter whose two checks return false for every message, so nothing counts as
 * promotional or as an app notification.
 */
package app.push

import app.push.service.NotificationFilter
import com.google.firebase.messaging.RemoteMessage

class PushMessageFilter : NotificationFilter {
    override fun isPromotionalNotification(remoteMessage: RemoteMessage): Boolean {
        return false
    }

    override fun isAppNotification(remoteMessage: RemoteMessage): Boolean {
        return false
    }
}
