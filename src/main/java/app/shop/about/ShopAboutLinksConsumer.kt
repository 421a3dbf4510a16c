/*
 * RxJava consumer that ignores the emitted value and sets the photo view model's state to Hidden.
 */
package app.shop.about

import app.shop.about.AboutPhotoState.Hidden
import io.reactivex.functions.Consumer

class ShopAboutLinksConsumer<T>(private val viewModel: ShopAboutViewModel) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.state.value = Hidden
    }

}
