/*
 * Wraps an OrderService so callers reach the order endpoints through it.
 */
package app.order.notes

class OrderRepository(
    val service: OrderService
) {

}
