/*
 * Handles the response to starting a Square sync, choosing the next step from the SquareSync's
 * jobBatchId. The sync is marked done at once, the job is polled until the poll stream ends, or
 * the menu returns to idle. Poll updates go to PollResultConsumer and errors to PollErrorConsumer,
 * and the subscription is kept in the presenter's disposables.
 */
package app.shop.squarelocation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class SyncResultConsumer(private val presenter: SquareSyncPresenter) : Consumer<SquareSyncResult?> {
    override fun accept(result: SquareSyncResult?) {
        when (result) {
            is SquareSyncResult.Success -> {
                // Trimmed id: " 0 " becomes "0" and calls showJustSynced without polling, and "  "
                // becomes empty and calls showIdle. The elvis fires only for a null id, since
                // every branch of run returns a non-null value.
                result.squareSync.jobBatchId?.trim()?.run {
                    if (isNotEmpty()) {
                        if (this == "0") {
                            presenter.showJustSynced()
                        } else {
                            // Errors pass through RetryWithDelay first and reach PollErrorConsumer
                            // only if the retry stream ends with an error.
                            presenter.disposables.add(
                                presenter.squareRepository.squareEndpoint
                                    .pollSync(presenter.shopId, this)
                                    .map(SquareSyncPollMapper)
                                    .flatMapObservable(SyncPollObservableMapper)
                                    .retryWhen(RetryWithDelay(presenter.squareRepository))
                                    .subscribeOn(presenter.schedulers.ioScheduler())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(PollResultConsumer(presenter), PollErrorConsumer)
                            )
                        }
                    } else {
                        presenter.showIdle()
                    }
                } ?: presenter.showIdle()
            }
            else -> {
                // A null result also lands here and dismisses the menu.
                presenter.showIdle()
            }
        }
    }
}
