/*
 * Bundles config map, session, graphite client and profile endpoint as @JvmField properties, so
 * Java code reads them as plain fields.
 */
package app.network.endpoints

import app.config.ConfigMap
import p.h.a.d.p0.y.timing.GraphiteClient
import app.etsy.di.Session

class UserProfileRepository(@JvmField val configMap: ConfigMap,
                            @JvmField val session: Session,
                            @JvmField val graphite: GraphiteClient,
                            @JvmField val userAccountEndpoint: UserProfileApi)
