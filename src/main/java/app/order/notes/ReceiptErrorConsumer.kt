/*
 * When the markPaid request fails, sets receiptState straight back to Idle and discards the error
 * itself.
 */
package app.order.notes

import io.reactivex.functions.Consumer

class ReceiptErrorConsumer(private val viewModel: OrderNotesViewModel) : Consumer<Any> {
    override fun accept(throwable: Any) {
        viewModel.receiptState.value = ReceiptPaymentState.Idle
    }
}
