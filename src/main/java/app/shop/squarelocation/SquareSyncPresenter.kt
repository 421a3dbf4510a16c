/*
 * Holds the state behind the Square sync menu and publishes every change as a SquareMenuAction on
 * stateSubject. checkConnection fetches the shop's connection on the io scheduler and emits its
 * last sync date on the main thread. showIdle and showJustSynced end a sync and clear syncing, and
 * showJustSynced also schedules another checkConnection five seconds later. All subscriptions go
 * into one CompositeDisposable that the consumers in this package share, and those consumers read
 * squareRepository, shopId and schedulers directly.
 */
package app.shop.squarelocation

import app.convo.factory.SchedulerProvider
import app.dashboard.menu.SquareMenuAction
import app.log.Logger
import app.sync.ShopInfoCache
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.ipp.SquareEventTracker
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SquareSyncPresenter(
    val squareRepository: SquareSyncRepository,
    shopInfoCache: ShopInfoCache,
    val squareEventTracker: SquareEventTracker,
    val logger: Logger,
    val schedulers: SchedulerProvider
) {

    /**
     * Read once at construction, so later changes to the cache's shop id are not seen here.
     */
    val shopId: String = shopInfoCache.shopId.toString()
    /**
     * Holds every subscription started here and by SyncResultConsumer, so disposing it stops
     * pending polls and the delayed re-check.
     */
    val disposables = CompositeDisposable()

    /**
     * A PublishSubject replays nothing, so only subscribers present when an action is emitted
     * receive it.
     */
    val stateSubject = PublishSubject.create<SquareMenuAction>()

    /**
     * Cleared by showIdle and showJustSynced; while it is true, reset skips the connection check.
     */
    var syncing = false

    fun checkConnection() {
        val spec = SquareConnectionSpec(shopId)
        // The result is typed nullable, so a null result falls through to the empty branch instead
        // of failing.
        disposables.add(
            squareRepository.squareEndpoint.fetchConnection(spec.shopId)
                .map(ConnectionResultMapper)
                .map(SaveLastResultMapper(squareRepository, spec))
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result: SquareConnectionResult? ->
                        when (result) {
                            is SquareConnectionResult.Success -> {
                                // A successful response with no connection emits nothing, leaving
                                // the menu as it was.
                                result.response.connection?.let { connection ->
                                    stateSubject.onNext(SquareMenuAction.UpdateSquareMenuItems(
                                        lastSync = connection.lastSyncedDate
                                    ))
                                }
                            }

                            is SquareConnectionResult.Failure -> {
                                logger.logInfo("Something went wrong checking if the seller's account is connected to square ipp")
                            }
                            null -> {}
                        }
                    }, ErrorIgnoringConsumer)
        )
    }

    fun showIdle() {
        // Ends a sync with no result, so the menu is dismissed rather than updated.
        stateSubject.onNext(SquareMenuAction.Dismiss)
        syncing = false
    }

    fun showJustSynced() {
        syncing = false
        stateSubject.onNext(
            SquareMenuAction.UpdateSquareMenuItems(
                showDone = true,
                lastSyncRes = R.string.just_now
            )
        )
        // Refresh follows the done row; the timer then calls checkConnection, whose update carries
        // the fetched lastSyncedDate.
        stateSubject.onNext(SquareMenuAction.Refresh)
        // Re-check the connection after a short delay
        disposables.add(
            Single.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BiConsumer { _, _ -> checkConnection() })
        )
    }

    /**
     * Returns the menu rows to their idle look when the sheet hides: unless a sync is running, the
     * connection is checked again, which replaces a "done" row with the last sync date.
     */
    fun reset() {
        if (!syncing) {
            checkConnection()
        }
    }

    /**
     * Serves as checkConnection's error handler: a failed fetch only logs and emits no action, so
     * the menu keeps its previous state.
     */
    private object ErrorIgnoringConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            Logger.logStackTrace(t)
        }
    }
}
