package app.shop.about

import retrofit2.Response
import app.util2.TextHelpers
import com.etsy.android.lib.models.ShopAboutImage
import io.reactivex.functions.Function

/**
 * Parses the response as a ShopAboutImage and returns only its model, which may be null.
 */
object ShopAboutImageUnwrapper : Function<Response<*>, Any?> {

    override fun apply(response: Response<*>): Any? {
        return TextHelpers.toResult(response, "it", response, ShopAboutImage::class.java).model
    }
}
