package app.listing.filter

import retrofit2.Response
import com.etsy.android.lib.models.ShopSection
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import app.util2.toEtsyResult

/**
 * Differs from ShopSectionsMapper only in calling toEtsyResult instead of
 * toEtsyV3Result.
 */
object ShopSectionsListMapper :
    Function<Response<ResponseBody>, Any?> {
    @Throws(Exception::class)
    override fun apply(response: Response<ResponseBody>): Any? {
       return response.toEtsyResult<ShopSection>()
    }
}
