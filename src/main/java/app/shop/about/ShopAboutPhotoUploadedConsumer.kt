/*
 * Handles an emitted list of uploaded images. A non-empty list puts its first element, cast to
 * ShopAboutImage, into Loaded; otherwise the state becomes Loading.
 */
package app.shop.about

import app.util.isNotEmptyCollection
import com.etsy.android.lib.models.ShopAboutImage
import app.shop.about.AboutPhotoState.Loaded
import app.shop.about.AboutPhotoState.Loading
import io.reactivex.functions.Consumer

class ShopAboutPhotoUploadedConsumer<T>(private val viewModel: ShopAboutViewModel) : Consumer<T> {
    override fun accept(t: T) {
        // Only the first image is shown, and any further elements are ignored.
        if ((t as List<*>).isNotEmptyCollection()) {
            viewModel.state.value = Loaded(t.first() as ShopAboutImage)
        } else {
            viewModel.state.value = Loading
        }
    }

}
