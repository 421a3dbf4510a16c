package com.etsy.android.soe.ui.dashboard.square

class SyncWithSquareError(synchronizer: SquareSynchronizer) : (Throwable) -> Unit {

    private val synchronizer = synchronizer

    /**
     * Failures are only logged through the synchronizer's logger, not rethrown.
     */
    override fun invoke(throwable: Throwable) {
        synchronizer.logger.report(throwable)
    }
}
