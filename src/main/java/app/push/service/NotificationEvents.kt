/*
 * Holds one PublishSubject of NotificationData. Subscribers receive only the items emitted after
 * they subscribe.
 */
package app.push.service

import io.reactivex.subjects.PublishSubject

internal class NotificationEvents {
    val notificationSubject = PublishSubject.create<NotificationData>()
}
