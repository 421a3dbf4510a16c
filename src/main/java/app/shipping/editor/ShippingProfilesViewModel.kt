/*
 * Loads the shop's buyer promise status when the feature flag is enabled, and publishes it through
 * buyerPromiseState. Work starts in init, so the check runs once per view model.
 */
package app.shipping.editor

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ConfigKeys
import app.config.ConfigMap
import app.convo.factory.SchedulerProvider
import com.etsy.android.soe.R
import app.factory.usecase.PromiseState
import app.shipping.ShopStatusProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class ShippingProfilesViewModel (
    private val buyerPromiseUseCase: ShopStatusProvider,
    private val config: ConfigMap,
    @JvmField val schedulers: SchedulerProvider,
    @JvmField val repository: ShippingTemplateRepository,
    val context: Context
) : ViewModel() {

    val buyerPromiseState = MutableLiveData<PromiseState>()

    @JvmField val disposables = CompositeDisposable()
    private val errorMessage = MutableLiveData<String>()

    val templateListState = MutableLiveData<TemplateListState>()

    val saveState = MutableLiveData<SaveState>()

    init {
        // When the flag is off, nothing is subscribed and buyerPromiseState keeps no value.
        if(config.isEnabled(ConfigKeys.BUYER_PROMISE)) {
            // zip pairs each enrollment emission with one US-based emission, and
            // CombineStatusFunction merges each pair into a PromiseState. Work runs on the
            // computation scheduler and results arrive on the main thread, so setting value is
            // allowed.
            disposables += Observable.zip(
                buyerPromiseUseCase.isEnrolledInBuyerPromise(),
                buyerPromiseUseCase.isShopUsBased(),
                CombineStatusFunction)
                .subscribeOn(schedulers.computationScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                        buyerPromiseState.value = it
                    }, {
                        // A failure in either source stops the zip and stores a localized error
                        // text.
                        errorMessage.value =
                        context.getString(R.string.shiponplan_buyer_promise_fetch_error)
                    }
                )
        }
    }

    override fun onCleared() {
        // dispose, unlike clear, also disposes anything added afterward immediately.
        disposables.dispose()
    }

}
