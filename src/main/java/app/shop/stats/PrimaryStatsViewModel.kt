/*
 * Exposes primary-stats state as read-only LiveData backed by a mutable field that the load
 * consumers write, and owns disposables released on clear.
 */
package app.shop.stats

import androidx.lifecycle.LiveData
import app.convo.factory.SchedulerProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

class PrimaryStatsViewModel(
    val rxSchedulers: SchedulerProvider,
    val repository: PrimaryStatsRepository
) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()
    val mutableState = MutableLiveData<PrimaryStatsState>()

    /**
     * Same object as mutableState, typed as LiveData so observers get a read-only view; writes
     * still go through mutableState.
     */
    val state: LiveData<PrimaryStatsState> = mutableState

    override fun onCleared() {
        disposables.dispose()
    }

}
