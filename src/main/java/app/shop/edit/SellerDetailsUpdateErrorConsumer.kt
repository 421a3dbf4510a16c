/*
 * Reports a failed seller-details update as UpdateError; setValue must run on the main thread.
 */
package app.shop.edit

import app.util.toHandledError
import io.reactivex.functions.Consumer

class SellerDetailsUpdateErrorConsumer(
    private val viewModel: SellerDetailsViewModel
) : Consumer<Any> {
    override fun accept(o: Any) {
        val throwable = o as Throwable
        viewModel.state.setValue(SellerDetailsState.UpdateError(throwable.toHandledError()))
    }
}
