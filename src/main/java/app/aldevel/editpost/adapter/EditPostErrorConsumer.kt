package app.aldevel.editpost.adapter

import app.log.Logger
import io.reactivex.functions.Consumer

/**
 * Error end of the caption watch in HashTagSuggestionsEditorView: the error is only logged, so a
 * failed stream leaves the suggestions as they are.
 */
object EditPostErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Logger.logStackTrace(t)
    }
}
