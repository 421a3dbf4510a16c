/*
 * Rx consumer that treats any value it receives as an error and sets the view model's state to
 * Error.
 */
package app.shopedit.home

import io.reactivex.functions.Consumer

class ListingsErrorConsumer<T>(private val viewModel: ShopListingsViewModel) : Consumer<T> {
    override fun accept(t: T) {
        t as Throwable
        viewModel.state.value = ShopListingsState.Error
    }
}
