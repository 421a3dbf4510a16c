package app.order.notes

import io.reactivex.functions.Consumer

/**
 * On a payment error, paymentState keeps its previous value.
 */
object EmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // Errors while loading the payment status are ignored.
    }
}
