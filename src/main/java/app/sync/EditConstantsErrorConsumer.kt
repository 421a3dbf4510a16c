package app.sync

import app.log.Logger
import io.reactivex.functions.Consumer

/**
 * Logs a failed listing edit constants sync; the next sync tries again, as no sync time was saved.
 */
object EditConstantsErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.DEFAULT.logErrorWithCause("Could not sync listing edit constants", error)
    }
}
