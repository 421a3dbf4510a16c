/*
 * Holds schedulers, the partners repository and the partner UI state.
 */
package app.listing.edit.fields

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.convo.factory.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

/**
 * View model holding the production partners UI state.
 */
internal class ListingFormViewModel(
    @JvmField val rxSchedulers: SchedulerProvider,
    @JvmField val repository: PartnersRepository
) : ViewModel() {
    @JvmField val disposables = CompositeDisposable()
    internal val uiState = MutableLiveData<PartnerUiState>()
    /**
     * Code in the module writes uiState, while observers get this read-only LiveData view.
     */
    val uiStateLiveData: LiveData<PartnerUiState> = uiState

    override fun onCleared() {
        // clear disposes the current subscriptions but leaves the container usable.
        disposables.clear()
    }
}
