/*
 * View model that keeps the listings screen state in LiveData, which the listings consumers write,
 * and collects Rx subscriptions in a CompositeDisposable.
 */
package app.shopedit.home

import app.convo.factory.SchedulerProvider
import app.sync.ShopInfoCache
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

class ShopListingsViewModel(
    @JvmField val repository: ShopListingsRepository,
    @JvmField val rxSchedulers: SchedulerProvider,
    @JvmField val shopInfoCache: ShopInfoCache
) : ViewModel(){
    @JvmField val state = MutableLiveData<ShopListingsState>()

    @JvmField val disposables = CompositeDisposable()

    /**
     * Disposing here stops pending requests from writing state once the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
