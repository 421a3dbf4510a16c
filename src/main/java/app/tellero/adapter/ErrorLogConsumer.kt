/*
 * An Rx error consumer that casts each emitted value to Throwable and logs its stack trace.
 */
package app.tellero.adapter

import app.log.Logger
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Any> {

    override fun accept(o: Any) {
        val throwable = o as Throwable
        Logger.logStackTrace(throwable)
    }
}
