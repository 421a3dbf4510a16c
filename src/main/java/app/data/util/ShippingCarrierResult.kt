/*
 * Result of a carrier lookup: either a single no-match object or the matched carrier.
 */
package app.data.util

import com.etsy.android.lib.models.ShippingCarrier

sealed class ShippingCarrierResult {
  object CarrierNotFound : ShippingCarrierResult()
  class CarrierFound(val result : ShippingCarrier): ShippingCarrierResult()
}
