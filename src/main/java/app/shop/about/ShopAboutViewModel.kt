/*
 * View model for the about-page photo. Photo consumers write AboutPhotoState into its LiveData,
 * and its companion builds error text from a Throwable using the private context. Subscriptions
 * share one CompositeDisposable, which is disposed when the view model is cleared.
 */
package app.shop.about

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.convo.factory.SchedulerProvider
import app.etsy.request.base.RequestBase
import app.util.toHandledError
import com.etsy.android.soe.R
import io.reactivex.disposables.CompositeDisposable

class ShopAboutViewModel(
    private val context: Context,
    @JvmField val rxSchedulers: SchedulerProvider,
    @JvmField val repository: AboutPhotoRepository
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()
    @JvmField val state = MutableLiveData<AboutPhotoState>()

    companion object {
        // Falls back to the generic error text unless the handled error carries its own message
        fun getErrorMessage(viewModel: ShopAboutViewModel, t: Throwable): String {
            // The default text comes from the private context, which is why the companion takes
            // the view model as an argument.
            var message = viewModel.context.getString(R.string.whoops_somethings_wrong)
            val error = t.toHandledError()
            if (error is RequestBase.SizedRequest) {
                // A SizedRequest whose name is null keeps the default text.
                message = error.name ?: message
            }
            return message
        }
    }

    /**
     * After dispose, any disposable added to the bag is disposed at once, so no new work can
     * outlive clearing.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
