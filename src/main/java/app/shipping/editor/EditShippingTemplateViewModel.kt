package app.shipping.editor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.convo.factory.SchedulerProvider
import app.account.SingleEventLiveData
import io.reactivex.disposables.CompositeDisposable

internal class EditShippingTemplateViewModel (
    private val rxSchedulers: SchedulerProvider,
    private val repository: ShippingTemplateFactory
) : ViewModel() {

    val processingTimesState = MutableLiveData<ProcessingTimesState>()
    val templateEvents = SingleEventLiveData<TemplateEvent>()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // clear disposes the current subscriptions but keeps the composite usable, unlike dispose.
        disposables.clear()
    }
}
