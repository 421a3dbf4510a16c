/*
 * Ignores the error itself and sets the video state to ShopAboutVideoStateError.
 */
package app.shop.about

import io.reactivex.functions.Consumer

class ShopAboutVideoDeleteErrorConsumer<T>(private val viewModel: ShopAboutVideoViewModel) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.state.value = ShopAboutVideoStateError
    }
}
