package app.order.notes

/**
 * Dagger module of the endpoint provider; it holds no state.
 */
class ReceiptPaymentEndpointModule
