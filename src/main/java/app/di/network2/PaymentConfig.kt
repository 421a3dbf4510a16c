/*
 * Holds the payment API endpoint, a Graphite client and the config map.
 */
package app.di.network2

import app.config.ConfigMap
import p.h.a.d.p0.y.timing.GraphiteClient

class PaymentConfig(
    val endpoint: PaymentApi,
    val graphite: GraphiteClient,
    val configMap: ConfigMap
)
