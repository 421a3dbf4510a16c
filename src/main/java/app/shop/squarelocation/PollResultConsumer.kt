/*
 * Maps each sync poll status onto the presenter: in-progress states show loading, Finished shows
 * the just-synced row and Failed dismisses the menu.
 */
package app.shop.squarelocation

import app.dashboard.menu.SquareMenuAction
import io.reactivex.functions.Consumer

class PollResultConsumer(private val presenter: SquareSyncPresenter)  : Consumer<SyncPollResult> {
    override fun accept(result: SyncPollResult?) {
        when (result) {
            is SyncPollResult.Started,
            is SyncPollResult.Created,
            is SyncPollResult.Starting -> {
                // Emitted directly on the subject, so the syncing flag is left as it was.
                presenter.stateSubject.onNext(SquareMenuAction.UpdateSquareMenuItems(showLoading = true))
            }
            is SyncPollResult.Finished -> {
                presenter.showJustSynced()
            }
            is SyncPollResult.Failed -> {
                presenter.showIdle()
            }
            // A null poll result leaves the menu unchanged.
            null -> {}
        }
    }
}
