/*
 * Bundles the config map, session, Graphite client and shipping notification endpoint into one
 * object; @JvmField makes each a plain public field for Java callers.
 */
package app.refund.shipping

import app.config.ConfigMap
import app.etsy.di.Session
import p.h.a.d.p0.y.timing.GraphiteClient

class ShippingNotificationDependencies(@JvmField val configMap: ConfigMap, @JvmField val session: Session, @JvmField val graphite : GraphiteClient, @JvmField val shippingNotificationEndpoint: ShippingNotificationApi){
}
