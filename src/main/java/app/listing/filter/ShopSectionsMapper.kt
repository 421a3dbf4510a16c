/*
 * Converts a raw Retrofit response into a ShopSection result through the toEtsyV3Result extension,
 * returned as Any? for use as an Rx mapping step.
 */
package app.listing.filter

import retrofit2.Response
import com.etsy.android.lib.models.ShopSection
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import app.util2.toEtsyV3Result

object ShopSectionsMapper : Function<Response<ResponseBody>, Any?> {
    @Throws(Exception::class)
    override fun apply(response: Response<ResponseBody>): Any? {
       return response.toEtsyV3Result<ShopSection>()
    }
}
