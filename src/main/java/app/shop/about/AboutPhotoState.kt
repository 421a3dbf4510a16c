/*
 * Models the about photo section as hidden, loading, empty, failed with a message, or loaded with
 * one image.
 */
package app.shop.about

import com.etsy.android.lib.models.ShopAboutImage

sealed class AboutPhotoState {

    object Hidden : AboutPhotoState()

    object Loading : AboutPhotoState()

    object Empty : AboutPhotoState()

    class Error(val error: String) : AboutPhotoState()

    class Loaded(val shopAboutImage: ShopAboutImage) : AboutPhotoState()
}
