/*
 * Parses a carrier-list response and returns the parsed carriers as an Rx mapping step, also
 * refilling the shared ShippingCarrierStore list with them.
 */
package app.data.util

import app.util2.toEtsyResult
import com.etsy.android.lib.models.ShippingCarrier
import okhttp3.ResponseBody
import retrofit2.Response

class CarrierListUpdater(private val store: ShippingCarrierStore) : io.reactivex.functions.Function<Response<ResponseBody>,
    MutableList<ShippingCarrier>> {

  override fun apply(it: Response<ResponseBody>): MutableList<ShippingCarrier> {
    val result = it.toEtsyResult<ShippingCarrier>()
    // Clearing first leaves the store holding only this response's carriers, with none left over
    // from earlier fetches.
    store.carriers.clear()
    store.carriers.addAll(result.results)
    return result.results
  }
}
