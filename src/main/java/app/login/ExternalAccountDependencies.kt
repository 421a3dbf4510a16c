/*
 * Bundles four collaborators into one holder, each a read-only property fixed at construction.
 */
package app.login

import app.config.ConfigMap
import app.etsy.di.Session
import p.h.a.d.p0.y.timing.GraphiteClient

class ExternalAccountDependencies(
    val configMap: ConfigMap,
    val session: Session,
    val graphite: GraphiteClient,
    val externalAccountEndpoint: ExternalAccountEndpoint
)
