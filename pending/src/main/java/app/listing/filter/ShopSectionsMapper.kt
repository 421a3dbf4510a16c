package app.listing.filter

import retrofit2.Response
import com.etsy.android.lib.models.ShopSection
import app.util2.TextHelpers
import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * Returns Any?, so downstream steps must cast the resolved value themselves.
 */
object ShopSectionsMapper : Function<Response<ResponseBody?>?, Any?> {
    @Throws(Exception::class)
    override fun apply(response: Response<ResponseBody?>?): Any? {
       return TextHelpers.resolveAndRegisterOther(response, "it", response, ShopSection::class.java)
    }
}
