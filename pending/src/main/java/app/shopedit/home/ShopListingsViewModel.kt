package app.shopedit.home

import app.convo.factory.SchedulerProvider
import app.sync.ShopInfoCache
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

class ShopListingsViewModel(
    private val repository: ShopListingsRepository,
    private val rxSchedulers: SchedulerProvider,
    private val shopInfoCache: ShopInfoCache
) : ViewModel(){
    /**
     * Its value is null until the first state is set.
     */
    val state = MutableLiveData<ShopListingsState>()

    private val disposables = CompositeDisposable()

    /**
     * Disposing here stops pending subscriptions from writing state after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
