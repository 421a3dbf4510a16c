/*
 * Wraps a ReceiptPaymentEndpoint so callers reach receipt payments through it.
 */
package app.order.notes

class ReceiptPaymentRepository (
    val orderPaymentEndpoint: ReceiptPaymentEndpoint
) {

}
