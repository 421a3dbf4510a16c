/*
 * Holds the partners repository and Rx schedulers and exposes partnerLiveData, which the partner
 * consumer and handler classes set. Subscriptions added to disposables are disposed in onCleared,
 * so they end with the ViewModel.
 */
package app.listing.partners

import app.convo.factory.SchedulerProvider
import app.listing.edit.fields.PartnersRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

class PartnerViewModel(
    val partnersRepository: PartnersRepository,
    val rxSchedulers: SchedulerProvider
) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()
    val partnerLiveData: MutableLiveData<PartnerEvent> = MutableLiveData()

    override fun onCleared() {
        disposables.dispose()
    }
}
