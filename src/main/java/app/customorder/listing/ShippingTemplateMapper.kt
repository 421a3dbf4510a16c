/*
 * An Rx mapper that parses a raw response into a ShippingTemplate through toWrapper; anything
 * thrown while parsing or checking reaches subscribers as onError.
 */
package app.customorder.listing

import app.etsy.di.toWrapper
import app.util.throwIfFailed
import com.etsy.android.lib.models.ShippingTemplate
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ShippingTemplateMapper : Function<Response<ResponseBody>, ShippingTemplate> {
    override fun apply(response: Response<ResponseBody>): ShippingTemplate {
        val wrapper = toWrapper(response, ShippingTemplate::class.java)
        wrapper.throwIfFailed()
        return wrapper.result
    }
}
