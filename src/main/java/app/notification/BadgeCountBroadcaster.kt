/*
 * Watches the signed-in user id and, for each positive id, the count stream from the thread
 * message store. Each emitted count is stored and triggers a local broadcast telling badge screens
 * to reload. The user id subscription drives the count subscription, and each new id disposes the
 * previous count subscription before starting another. Both streams are observed on the main
 * thread, so lastConvoCount and the count subscription are written there.
 */
package app.notification

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.convo.factory.SchedulerProvider
import app.convo.list.ConvoListRepository
import app.convo.thread.ConvoNotificationStream
import app.convo.thread.ThreadMessageStore
import app.data.util.prefs.UserIdStream
import app.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class BadgeCountBroadcaster internal constructor(
        private val context: Context,
        private val convoDao: ThreadMessageStore,
        private val userIdStream: UserIdStream,
        private val rxSchedulers: SchedulerProvider,
        private val logCat: Logger,
        private val notificationRepo: ConvoNotificationStream,
        val convoListRepo: ConvoListRepository
) {

    /**
     * Holds the latest emitted count and keeps that value after the count subscription is
     * disposed.
     */
    private var lastConvoCount: Long = 0

    private var userIdSubscription: Disposable? = null
    private var convoCountSubscription: Disposable? = null
    private var settingsSubscription: Disposable? = null


    /**
     * Follows the signed-in account: each new user id restarts the convo count subscription.
     * Calling it again replaces the earlier subscription.
     */
    fun subscribeToUserIdChanges() {
        userIdSubscription?.dispose()
        // An error is logged and ends the stream; nothing subscribes again until this method is
        // called once more.
        userIdSubscription = userIdStream.observeUserId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = logCat::error,
                        onNext = { userId -> subscribeToConvoCountUpdates(userId) }
                )
    }

    // Subscribe to count of red convos that can trigger the update of the notification icon
    private fun subscribeToConvoCountUpdates(userId: Long) {
        // Disposing first stops the previous user's counts before any new stream starts.
        convoCountSubscription?.dispose()
        // For an id of 0 or below only the dispose above happens, so no counts arrive and no
        // broadcasts are sent.
        if (userId > 0L) {
            convoCountSubscription = convoDao.observeCount(userId)
                    .subscribeOn(rxSchedulers.ioScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = logCat::error,
                            onNext = { count ->
                                lastConvoCount = count.toLong()
                                // Tells the screens showing badges to read the counts again.
                                LocalBroadcastManager.getInstance(context)
                                        .sendBroadcast(Intent("com.etsy.android.soe.badges.UPDATED"))
                            }
                    )
        }
    }
}
