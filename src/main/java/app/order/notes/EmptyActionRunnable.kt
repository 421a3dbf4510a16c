package app.order.notes

import io.reactivex.functions.Action

/**
 * Completion handler for the payment Maybe when it yields no value.
 */
object EmptyActionRunnable : Action {
    override fun run() {
        // Completing without a payment needs no handling.
    }
}
