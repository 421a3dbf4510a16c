/*
 * Holds page-stats state as LiveData that the load consumers write, plus a disposable container
 * released when the view model is cleared.
 */
package app.shop.stats

import app.convo.factory.SchedulerProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

class PageStatsViewModel(
    val schedulers: SchedulerProvider,
    val shopStatsPageRepository: PageStatsRepository
) : ViewModel() {

    val disposables = CompositeDisposable()
    val state = MutableLiveData<PageStatsState>()

    override fun onCleared() {
        // Disposing here keeps pending subscriptions from posting state after the owner is gone.
        disposables.dispose()
    }
}
