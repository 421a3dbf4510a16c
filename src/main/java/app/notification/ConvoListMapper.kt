/*
 * Maps each convo notification to a fresh fetch of the convo list, made through the broadcaster's
 * repository.
 */
package app.notification

import app.convo.list.ConvoListRequest
import app.convo.thread.ConvoNotification
import io.reactivex.Observable
import io.reactivex.functions.Function

class ConvoListMapper(
        private val broadcaster: BadgeCountBroadcaster
) : Function<ConvoNotification, Observable<*>> {
    /**
     * The notification's contents are never read; every call sends the same ConvoListRequest(0,
     * 20) and null.
     */
    override fun apply(convoNotification: ConvoNotification): Observable<*>
            = broadcaster.convoListRepo
            .getConvoList(ConvoListRequest(0, 20), null)
            .toObservable()
}
