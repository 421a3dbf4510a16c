/*
 * Error handler paired with NoteSaveConsumer in saveNote. A failed request posts NoteError with
 * the Throwable's user-friendly message, or the private-note error string when that is null.
 */
package app.order.notes

import app.util.toUserFriendlyErrorMessage
import com.etsy.android.soe.R
import io.reactivex.functions.Consumer

class NoteSaveErrorConsumer(private val viewModel: OrderNotesViewModel) : Consumer<Any> {
    override fun accept(throwable: Any) {
        val message = (throwable as Throwable).toUserFriendlyErrorMessage()
                ?: viewModel.context.getString(R.string.error_private_note)
        viewModel.noteState.postValue(NoteState.NoteError(message))

    }
}
