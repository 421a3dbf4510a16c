/*
 * Posts a failed request's user-friendly message to receiptResult as ReceiptLoadResult.Error.
 * Unlike the note error consumers, it passes the message as is, with no fallback string.
 */
package app.order.notes

import app.util.toUserFriendlyErrorMessage
import io.reactivex.functions.Consumer

class NoteV3ErrorConsumer(private val viewModel: OrderNotesViewModel) : Consumer<Any> {
    override fun accept(throwable: Any) {
        val exception = throwable as Throwable
        val message = exception.toUserFriendlyErrorMessage()
        viewModel.receiptResult.postValue(ReceiptLoadResult.Error(message))
    }
}
