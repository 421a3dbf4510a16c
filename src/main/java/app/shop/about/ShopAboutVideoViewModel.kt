package app.shop.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.convo.factory.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class ShopAboutVideoViewModel(
    private val rxSchedulers: SchedulerProvider,
    private val repository: AboutVideoRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val state = MutableLiveData<ShopAboutVideoState>()

    /**
     * Disposing all subscriptions here stops late results from writing state after clearing.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
