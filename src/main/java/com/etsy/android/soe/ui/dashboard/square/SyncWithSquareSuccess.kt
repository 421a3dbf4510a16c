/*
 * Success callback: each call wraps the sync presenter in a new SyncResultConsumer and passes it
 * the result, which may be null.
 */
package com.etsy.android.soe.ui.dashboard.square

import app.shop.squarelocation.SquareSyncPresenter
import app.shop.squarelocation.SquareSyncResult
import app.shop.squarelocation.SyncResultConsumer

class SyncWithSquareSuccess(synchronizer: SquareSyncPresenter) : (SquareSyncResult?) -> Unit {

    private val synchronizer = synchronizer

    override fun invoke(data: SquareSyncResult?) {
        SyncResultConsumer(synchronizer).accept(data)
    }
}
