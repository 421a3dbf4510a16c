package app.sync

import app.log.Logger
import io.reactivex.functions.Consumer

/**
 * Ends a periodic sync. SyncController has already broadcast what the sync found, so only the
 * outcome is logged.
 */
object SyncCompleteConsumer : Consumer<EtsySyncResult> {
    override fun accept(result: EtsySyncResult) {
        Logger.DEFAULT.logVerbose("Periodic sync finished, successful: ${result.wasSuccessful()}")
    }
}
