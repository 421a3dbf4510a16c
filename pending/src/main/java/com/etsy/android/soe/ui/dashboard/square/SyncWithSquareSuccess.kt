package com.etsy.android.soe.ui.dashboard.square

class SyncWithSquareSuccess(synchronizer: SquareSynchronizer) : (SquareSyncData) -> Unit {

    private val synchronizer = synchronizer

    /**
     * Every sync result goes straight to the synchronizer, unfiltered.
     */
    override fun invoke(data: SquareSyncData) {
        synchronizer.handleSyncData(data)
    }
}
