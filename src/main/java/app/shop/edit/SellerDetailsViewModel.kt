/*
 * Keeps seller-details state in one MutableLiveData, which the seller-details consumers write, and
 * disposes its Rx subscriptions on clear.
 */
package app.shop.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.convo.factory.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class SellerDetailsViewModel(
    @JvmField val rxSchedulers: SchedulerProvider,
    @JvmField val repository: ShopEditRequestBuilder
) : ViewModel() {
    @JvmField val disposables = CompositeDisposable()

    val state = MutableLiveData<SellerDetailsState>()

    /**
     * Disposing the composite stops pending results from reaching consumers after clear.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
