/*
 * Handles an emitted list of updated images. A non-empty list puts its first element, cast to
 * ShopAboutImage, into a Loaded state; otherwise the state returns to Loading.
 */
package app.shop.about

import app.util.isNotEmptyCollection
import com.etsy.android.lib.models.ShopAboutImage
import app.shop.about.AboutPhotoState.Loaded
import app.shop.about.AboutPhotoState.Loading
import io.reactivex.functions.Consumer

class ShopAboutPhotoUpdatedConsumer<T>(private val viewModel: ShopAboutViewModel) : Consumer<T> {
    override fun accept(t: T) {
            // The emitted value must be a List, or this cast throws.
            if ((t as List<*>).isNotEmptyCollection()) {
            viewModel.state.value = Loaded(t.first() as ShopAboutImage)
        } else {
            viewModel.state.value = Loading
        }
    }

}
