/*
 * Turns one poll result into a short stream keyed on its status. Finished and failed syncs emit
 * their result and then complete. Created, starting and started emit their result and then error,
 * and NOT_SET only errors. The error marks a sync that is still running, which a retry function
 * such as RetryWithDelay can answer by polling again.
 */
package app.shop.squarelocation

import com.etsy.android.lib.models.apiv3.square.SquareSyncPoll
import com.etsy.android.lib.models.apiv3.square.SquareSyncStatus
import com.etsy.android.lib.core.ApiResult
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SyncPollSource(
    val result: ApiResult<SquareSyncPoll>
): ObservableOnSubscribe<SyncPollResult> {

    override fun subscribe(emitter: ObservableEmitter<SyncPollResult>) {
        val poll = result.resultsHead

        when (poll.status) {
            SquareSyncStatus.CREATED -> {
                emitter.onNext(SyncPollResult.Created(poll))
                // tryOnError does nothing when the subscriber is already disposed, instead of
                // sending the error to the global RxJava error handler.
                emitter.tryOnError(RuntimeException("Waiting on sync... need to re-poll "))
            }
            SquareSyncStatus.STARTING -> {
                emitter.onNext(SyncPollResult.Starting(poll))
                emitter.tryOnError(RuntimeException("Waiting on sync... need to re-poll "))
            }
            SquareSyncStatus.STARTED -> {
                emitter.onNext(SyncPollResult.Started(poll))
                emitter.tryOnError(RuntimeException("Waiting on sync... need to re-poll "))
            }
            SquareSyncStatus.FINISHED -> {
                emitter.onNext(SyncPollResult.Finished(poll))
                emitter.onComplete()
            }
            SquareSyncStatus.FAILED -> {
                emitter.onNext(SyncPollResult.Failed(poll))
                // A failed sync still completes normally; subscribers tell it apart by the Failed
                // subtype.
                emitter.onComplete()
            }
            SquareSyncStatus.NOT_SET -> {
                emitter.tryOnError(RuntimeException("Waiting on sync... need to re-poll "))
            }
        }
    }
}
