/*
 * Success handler for the payment lookup that ReceiptPaymentConsumer starts; it casts the emitted
 * value to Payment and posts it to paymentState.
 */
package app.order.notes

import com.etsy.android.lib.models.Payment
import io.reactivex.functions.Consumer

class PaymentConsumer(private val viewModel: OrderNotesViewModel) : Consumer<Any> {

    override fun accept(value: Any?) {
        val payment = value as Payment
        viewModel.paymentState.postValue(payment)
    }
}
