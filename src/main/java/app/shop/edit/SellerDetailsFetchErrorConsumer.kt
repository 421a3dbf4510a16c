/*
 * Reports a failed seller-details load as LoadError with the handled error; setValue must run on
 * the main thread.
 */
package app.shop.edit

import app.util.toHandledError
import io.reactivex.functions.Consumer

class SellerDetailsFetchErrorConsumer(
    private val viewModel: SellerDetailsViewModel
) : Consumer<Any> {
    override fun accept(o: Any) {
        val throwable = o as Throwable
        viewModel.state.setValue(SellerDetailsState.LoadError(throwable.toHandledError()))
    }
}
