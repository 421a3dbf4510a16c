package app.order.notes

/**
 * What the criteria of GetOrdersSpecs holds: an order status or a buyer's user id.
 */
enum class GetOrdersByType {
    FULFILLMENT,
    BUYER
}
