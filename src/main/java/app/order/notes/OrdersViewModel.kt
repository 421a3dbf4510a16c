/*
 * Fetches a page of a shop's orders and publishes the outcome through ordersState, which the view
 * observes read-only as orders. loadOrders builds the query, runs the request on the io scheduler,
 * parses it with OrderMapper, and lets the success and error consumers post the new state. Each
 * subscription joins disposables, which is cleared with the view model.
 */
package app.order.notes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.convo.factory.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class OrdersViewModel (
    val rxSchedulers: SchedulerProvider,
    val repository: OrderRepository
) : ViewModel() {

    val disposables = CompositeDisposable()

    val ordersState = MutableLiveData<OrdersState>()

    val orders: LiveData<OrdersState> = ordersState

    override fun onCleared() {
        disposables.clear()
    }

    fun loadOrders(specs: GetOrdersSpecs) {
        disposables += repository.service.getOrders(
            shopId = specs.shopId.id,
            query = mapOf(
                "limit" to specs.limit.toString(),
                "offset" to specs.offset.toString(),
                // The criteria is either a buyer's user id or an order status
                when (specs.type) {
                    GetOrdersByType.FULFILLMENT -> "status" to specs.criteria
                    // Example: limit 20, offset 40, BUYER with criteria "123" sends limit=20,
                    // offset=40 and buyer_user_id=123.
                    GetOrdersByType.BUYER -> "buyer_user_id" to specs.criteria
                }
            )
        ).map(
            OrderMapper
        ).subscribeOn(
            rxSchedulers.ioScheduler()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            OrdersSuccessConsumer(this),
            OrdersErrorConsumer(this)
        )
    }

}
