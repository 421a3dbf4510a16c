/*
 * View model for the about-page video. It exposes its schedulers and repository, a bag of
 * disposables, and a LiveData state that the refresh action and error consumer write. Clearing
 * disposes every subscription added to the bag.
 */
package app.shop.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.convo.factory.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class ShopAboutVideoViewModel(
    @JvmField val rxSchedulers: SchedulerProvider,
    @JvmField val repository: AboutVideoRepository
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()
    /**
     * Holds no value until a handler sets one, and LiveData setValue must run on the main thread.
     */
    @JvmField val state = MutableLiveData<ShopAboutVideoState>()

    override fun onCleared() {
        disposables.dispose()
    }
}
