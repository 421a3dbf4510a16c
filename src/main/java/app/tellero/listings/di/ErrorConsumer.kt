package app.tellero.listings.di

import app.log.Logger
import io.reactivex.functions.Consumer

/**
 * Used as an error handler, so a failed stream has an onError target.
 */
object ErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // The error is logged through the default logger.
        Logger.logStackTrace(throwable)
    }
}
