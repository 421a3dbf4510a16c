package app.shop.about

import retrofit2.Response
import app.util2.TextHelpers
import com.etsy.android.lib.models.ShopAboutImage
import io.reactivex.functions.Function

/**
 * Same parsing as ShopAboutImageUnwrapper: returns just the possibly null ShopAboutImage model.
 */
object ShopAboutImageUnwrapperThird : Function<Response<*>, Any?> {
    override fun apply(response: Response<*>): Any? {
        return TextHelpers.toResult(response, "it", response, ShopAboutImage::class.java).model
    }
}
