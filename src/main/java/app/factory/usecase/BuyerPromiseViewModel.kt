/*
 * Exposes the buyer promise state, an error message and a loading flag as LiveData for a screen.
 * When the config flag is off, the state is set to Disabled at construction. Otherwise the
 * provider's two boolean checks are zipped through PromiseStateCombiner on the computation
 * scheduler and delivered on the main thread. Failures go to errorMessage instead of state. The
 * subscription lives in a CompositeDisposable that onCleared releases.
 */
package app.factory.usecase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.SingleEventLiveData
import app.config.ConfigKeys2
import app.config.ConfigMap
import app.convo.factory.SchedulerProvider
import app.log.Logger
import app.shipping.ShopStatusProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class BuyerPromiseViewModel(
        private val buyerPromiseUseCase: ShopStatusProvider,
        private val config: ConfigMap,
        private val schedulers: SchedulerProvider,
        logCat: Logger
) : ViewModel() {
    // Disposables
    private val disposables = CompositeDisposable()
    // State of the buyer promise
    val state = MutableLiveData<PromiseState>()
    // The error message
    val errorMessage = MutableLiveData<String>()
    // Loading progress
    val loading = SingleEventLiveData<Boolean>()

    /**
     * Runs once per ViewModel, so the state is worked out a single time and not refreshed later.
     */
    init {
        if (!config.isEnabled(ConfigKeys2.BUYER_PROMISE)) {
            // Setting Disabled here means neither provider check is ever subscribed to.
            state.value = PromiseState.Disabled
        } else {
            // Combine both use case checks into a single state.
            val d = Observable
                    .zip(
                            buyerPromiseUseCase.isEnrolledInBuyerPromise(),
                            buyerPromiseUseCase.isShopUsBased(),
                            PromiseStateCombiner
                    )
                    .subscribeOn(schedulers.computationScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            /* onNext = */ state::setValue,
                            /* onError = */ this::handleError
                    )
            // Hold onto this subscription
            disposables.add(d)
        }
    }

    private fun handleError(throwable: Throwable) {
        // A throwable with no message posts null to errorMessage.
        errorMessage.value = throwable.message
    }

    override fun onCleared() {
        // Disposing stops a pending zip from writing into state after the ViewModel is gone.
        disposables.dispose()
    }
}
