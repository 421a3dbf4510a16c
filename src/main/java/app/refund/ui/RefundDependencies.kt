/*
 * Bundles the Graphite client, config map, session and refund endpoint; @JvmField makes each a
 * plain public field for Java callers.
 */
package app.refund.ui

import app.config.ConfigMap
import app.etsy.di.Session
import p.h.a.d.p0.y.timing.GraphiteClient

class RefundDependencies(@JvmField val graphite: GraphiteClient, @JvmField val configMap: ConfigMap, @JvmField val session: Session, @JvmField val endpoint: RefundApi)
