/*
 * Maps a raw response to a ShippingCarrierResult: after throwIfFailed checks the wrapper, the
 * first result becomes CarrierFound and no results gives CarrierNotFound; any extra results are
 * ignored.
 */
package app.data.util

import app.util.throwIfFailed
import app.etsy.di.toWrapper
import com.etsy.android.lib.models.ShippingCarrier
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ShippingCarrierMapper : Function<Response<ResponseBody>, ShippingCarrierResult> {
  override fun apply(it: Response<ResponseBody>): ShippingCarrierResult {
    val wrapper = toWrapper(it, ShippingCarrier::class.java)
    wrapper.throwIfFailed()
    return if (wrapper.hasResults()) {
      ShippingCarrierResult.CarrierFound(wrapper.resultsHead as ShippingCarrier)
    } else {
      ShippingCarrierResult.CarrierNotFound
    }
  }
}
