/*
 * Error handler that only logs the throwable's stack trace through Logger.
 */
package app.shop.squarelocation

import app.log.Logger
import io.reactivex.functions.Consumer

object PollErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Logger.logStackTrace(t)
    }
}
