package com.etsy.android.lib.braze

import app.push.service.NotificationFilter
import app.push.service.TokenListener
import com.etsy.android.lib.logger.logCat
import com.google.firebase.messaging.RemoteMessage
import com.appboy.AppboyFirebaseMessagingService

// Token listener and notification filter for push messages
class BrazeFcmActions : TokenListener, NotificationFilter {

    /**
     * Token refreshes are ignored.
     */
    override fun onTokenRefreshed(token: String) {
    }

    /**
     * Always returns false, so no incoming message is treated as an app notification.
     */
    override fun isAppNotification(message: RemoteMessage): Boolean {
        logCat().logDebug("Braze: Token not pushed. Braze is disabled")
        return false
    }

    /**
     * Always returns false, after passing the message to isBrazePushNotification.
     */
    override fun isPromotionalNotification(message: RemoteMessage): Boolean {
        AppboyFirebaseMessagingService.isBrazePushNotification(message)
        return false
    }
}
