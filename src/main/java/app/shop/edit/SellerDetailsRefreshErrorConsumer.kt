/*
 * Reports a failed seller-details refresh as RefreshError; setValue must run on the main thread.
 */
package app.shop.edit

import app.util.toHandledError
import io.reactivex.functions.Consumer

class SellerDetailsRefreshErrorConsumer(
    private val viewModel: SellerDetailsViewModel
) : Consumer<Any> {
    override fun accept(o: Any) {
        val throwable = o as Throwable
        viewModel.state.setValue(SellerDetailsState.RefreshError(throwable.toHandledError()))
    }
}
