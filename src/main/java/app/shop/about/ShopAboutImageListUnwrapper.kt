package app.shop.about

import retrofit2.Response
import app.util2.resolveAndRegisterOther
import okhttp3.ResponseBody
import com.etsy.android.lib.models.ShopAboutImage
import io.reactivex.functions.Function

/**
 * Parses the response as ShopAboutImage results and returns their list, which the image
 * consumers read the saved image from.
 */
object ShopAboutImageListUnwrapper : Function<Response<*>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(response: Response<*>): Any? {
        return resolveAndRegisterOther(response as Response<ResponseBody>, "it", response as Response<ResponseBody>, ShopAboutImage::class.java).results
    }
}
