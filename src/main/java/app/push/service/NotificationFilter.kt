/*
 * Declares two yes-or-no checks on a Firebase RemoteMessage: whether it is an app notification and
 * whether it is promotional.
 */
package app.push.service

import com.google.firebase.messaging.RemoteMessage

internal interface NotificationFilter {
    fun isAppNotification(remoteMessage: RemoteMessage): Boolean
    fun isPromotionalNotification(remoteMessage: RemoteMessage): Boolean
}
