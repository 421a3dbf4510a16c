/*
 * Error callback that logs any Throwable it receives through the Square sync presenter's logger.
 */
package com.etsy.android.soe.ui.dashboard.square

import app.shop.squarelocation.SquareSyncPresenter

class SyncWithSquareError(synchronizer: SquareSyncPresenter) : (Throwable) -> Unit {

    private val synchronizer = synchronizer

    override fun invoke(throwable: Throwable) {
        synchronizer.logger.error(throwable)
    }
}
