/*
 * Turns an Rx error into a posted PoliciesState.Error. The message is the handled error's name
 * only when that error is a SizedRequest; otherwise it is null.
 */
package app.shop.edit

import app.etsy.request.base.RequestBase
import app.util.toHandledError
import io.reactivex.functions.Consumer

class PoliciesErrorConsumer(
    private val viewModel: PoliciesViewModel
) : Consumer<Any> {
    override fun accept(it: Any) {
        val throwable = it as Throwable
        val handledError = throwable.toHandledError()
        viewModel.mutableState.postValue(
            PoliciesState.Error((handledError as? RequestBase.SizedRequest)?.name)
        )
    }
}
