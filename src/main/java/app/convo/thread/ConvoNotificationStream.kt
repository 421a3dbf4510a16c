/*
 * Turns the shared notification stream into a stream of conversation notifications.
 * observeConvoNotifications takes notificationSubject, keeps only NotificationData whose type
 * string resolves to CONVO, and maps each survivor into a ConvoNotification. That
 * ConvoNotification carries the username and uses the notification's objectId as the convo id.
 */
package app.convo.thread

import app.push.service.NotificationData
import app.push.service.NotificationEvents
import com.etsy.android.lib.util.NotificationType
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

internal class ConvoNotificationStream(
        val notificationRepo: NotificationEvents
) {
    fun observeConvoNotifications(): Observable<ConvoNotification> {
        return notificationRepo.notificationSubject
                .filter(ConvoTypeFilter)
                .map(ConvoIdMapper)
    }

    private object ConvoTypeFilter : Predicate<NotificationData> {
        /**
         * Items whose type does not resolve to CONVO are dropped here, so ConvoIdMapper never sees
         * other notification kinds.
         */
        override fun test(data: NotificationData) = NotificationType.fromString(data.type) == NotificationType.CONVO
    }

    private object ConvoIdMapper : Function<NotificationData, ConvoNotification> {
        override fun apply(notificationData: NotificationData) = ConvoNotification(notificationData.username, notificationData.objectId)
    }
}
