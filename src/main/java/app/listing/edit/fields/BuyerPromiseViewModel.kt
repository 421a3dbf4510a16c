/*
 * Publishes the shop's buyer-promise enrollment as LiveData. The constructor subscribes to
 * ShopStatusProvider and passes each result through ListingPromiseFilter, so the value is true
 * only when the config flag is also on. It then sets either the Boolean or the error message, and
 * onCleared disposes the subscription.
 */
package app.listing.edit.fields

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ConfigMap
import app.log.Logger
import app.shipping.ShopStatusProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions

internal class BuyerPromiseViewModel(
    private val buyerPromiseUseCase: ShopStatusProvider,
    val config: ConfigMap,
    logCat: Logger
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val buyerPromise = MutableLiveData<Boolean>()
    val buyerPromiseError = MutableLiveData<String>()

    init {
        // The completion and subscription callbacks do nothing, so only values and errors reach
        // the LiveData fields.
        val disposable = buyerPromiseUseCase
            .isEnrolledInBuyerPromise()
            .map(ListingPromiseFilter(this))
            .subscribe(
                ConsumerAdapter(buyerPromise::setValue),
                ConsumerAdapter(::handleError),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
        disposables.add(disposable)
    }

    private fun handleError(throwable: Throwable) {
        buyerPromiseError.value = throwable.message
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
