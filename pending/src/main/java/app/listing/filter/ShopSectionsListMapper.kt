package app.listing.filter

import retrofit2.Response
import com.etsy.android.lib.models.ShopSection
import app.util2.TextHelpers
import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * Differs from ShopSectionsMapper only in calling resolveAndRegister instead of
 * resolveAndRegisterOther.
 */
object ShopSectionsListMapper :
    Function<Response<ResponseBody?>?, Any?> {
    @Throws(Exception::class)
    override fun apply(response: Response<ResponseBody?>?): Any? {
       return TextHelpers.resolveAndRegister(response, "it", response, ShopSection::class.java)
    }
}
