/*
 * Turns an update failure into an Error photo state, with the message from getErrorMessage; T must
 * be a Throwable.
 */
package app.shop.about

import app.shop.about.AboutPhotoState.Error
import io.reactivex.functions.Consumer

class ShopAboutPhotoUpdateErrorConsumer<T>(private val viewModel: ShopAboutViewModel) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.state.value = Error(ShopAboutViewModel
                .getErrorMessage(viewModel, t as Throwable))
    }
}
