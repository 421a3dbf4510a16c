package app.shipping.editor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.convo.factory.SchedulerProvider
import app.account.SingleEventLiveData
import io.reactivex.disposables.CompositeDisposable

/**
 * State of the shipping profile editor: the processing times to choose from and the outcome of a
 * save. The screen runs its requests on the repository's schedulers and keeps them in
 * compositeDisposable.
 */
class EditShippingTemplateViewModel (
    val repository: SchedulerProvider,
    val templateFactory: ShippingTemplateFactory
) : ViewModel() {

    val processingTimesState = MutableLiveData<ProcessingTimesState>()
    val templateEvents = SingleEventLiveData<TemplateEvent>()

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // clear disposes the current subscriptions but keeps the composite usable, unlike dispose.
        compositeDisposable.clear()
    }
}
