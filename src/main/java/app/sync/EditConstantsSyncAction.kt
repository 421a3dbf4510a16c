package app.sync

import io.reactivex.functions.Action

/**
 * Ends a listing edit constants sync; the constants and the sync time are saved by then.
 */
object EditConstantsSyncAction : Action {
    override fun run() {
    }
}
