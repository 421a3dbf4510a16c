package app.shipping.editor

import com.etsy.android.soe.R
import io.reactivex.functions.Consumer
import app.etsy.request.base.RequestBase
import app.util.AppHelpers

private class SaveErrorConsumer(
    private val viewModel: BuyerPromiseViewModel,
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val handledError = AppHelpers.toHandledError(t)
        // A SizedRequest with a non-null name supplies the message; anything else falls back to
        // the generic string.
        val msg = (handledError as? RequestBase.SizedRequest)?.name
            ?: viewModel.context.getString(R.string.whoops_somethings_wrong)
        viewModel.saveState.j(SaveState.Failed(msg))
    }
}
