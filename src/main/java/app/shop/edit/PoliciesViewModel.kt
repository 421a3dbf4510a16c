/*
 * Holds policies screen state as LiveData, together with Rx subscriptions that are disposed when
 * the view model is cleared.
 */
package app.shop.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.convo.factory.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class PoliciesViewModel(
    @JvmField val structuredPoliciesRepository: PoliciesRepository,
    @JvmField val rxSchedulers: SchedulerProvider
) : ViewModel() {
    @JvmField val disposables = CompositeDisposable()

    /**
     * The policies consumers write here through postValue, and observers read the same object
     * through state.
     */
    val mutableState = MutableLiveData<PoliciesState>()
    val state: LiveData<PoliciesState> = mutableState

    override fun onCleared() {
        disposables.dispose()
    }
}
