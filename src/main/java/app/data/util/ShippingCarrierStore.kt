package app.data.util

import app.config.ConfigMap
import app.etsy.di.Session
import p.h.a.d.p0.y.timing.GraphiteClient
import com.etsy.android.lib.models.ShippingCarrier

/**
 * A stateful store that will keep an updated list of carrier objects.
 */
class ShippingCarrierStore(@JvmField val graphite: GraphiteClient,
    @JvmField val configMap: ConfigMap,
    @JvmField val session: Session,
    @JvmField val endpoint: ShippingApi) {

  /**
   * Mutable and shared; CarrierListUpdater clears and refills it on each response it applies.
   */
  val carriers = arrayListOf<ShippingCarrier>()
}
