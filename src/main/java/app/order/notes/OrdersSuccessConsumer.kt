package app.order.notes

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.Order
import io.reactivex.functions.Consumer

/**
 * Posts a successful page to the view model. The page's results become the list, and the result's
 * count becomes maxCount, the total across all pages.
 */
class OrdersSuccessConsumer(private val viewModel: OrdersViewModel): Consumer<ApiResult<Order>> {

    override fun accept(it: ApiResult<Order>) {
        // postValue defers the update to the main thread, and only the last pending value is
        // delivered.
        viewModel.ordersState.postValue(OrdersState.GetOrdersSuccess(it.results, it.count))
    }
}
