/*
 * Rx error handler for a profile save that turns the failure into a message and posts it as
 * SaveState.Failed.
 */
package app.shipping.editor

import app.util.toHandledError
import com.etsy.android.soe.R
import io.reactivex.functions.Consumer
import app.etsy.request.base.RequestBase
private class SaveErrorConsumer(
    private val viewModel: ShippingProfilesViewModel,
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val handledError = t.toHandledError()
        // Uses the handled error's name when it is a SizedRequest; a null name or any other type
        // falls back to the generic whoops string.
        val msg = (handledError as? RequestBase.SizedRequest)?.name
            ?: viewModel.context.getString(R.string.whoops_somethings_wrong)
        viewModel.saveState.postValue(SaveState.Failed(msg))
    }
}
