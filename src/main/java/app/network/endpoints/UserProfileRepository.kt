package app.network.endpoints

import app.config.ConfigMap
import p.h.a.d.p0.y.timing.GraphiteClient
import app.etsy.di.Session

/**
 * Holds the dependencies for user profile calls and has no behaviour of its own.
 */
class UserProfileRepository(val configMap: ConfigMap,
                            val session: Session,
                            val graphite: GraphiteClient,
                            val userAccountEndpoint: UserProfileApi)
