package app.order.notes

import io.reactivex.functions.Consumer

/**
 * Ignores the error value and posts GetOrdersError to the view model.
 */
class OrdersErrorConsumer<T>(private val viewModel: OrdersViewModel) : Consumer<T> {

    override fun accept(it: T) {
        viewModel.ordersState.postValue(OrdersState.GetOrdersError)
    }

}
