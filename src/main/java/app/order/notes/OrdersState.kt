package app.order.notes

import com.etsy.android.lib.models.apiv3.Order

/**
 * Outcomes of an order load: a failure, or a page plus total count.
 */
sealed class OrdersState {
    object GetOrdersError : OrdersState()
    data class GetOrdersSuccess(val results: List<Order>, val maxCount: Int) : OrdersState()
}
