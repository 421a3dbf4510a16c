/*
 * Bundles a config map, session, Graphite client and reviews endpoint into one holder with no
 * logic of its own.
 */
package app.accounts

import app.config.ConfigMap
import app.etsy.di.Session
import p.h.a.d.p0.y.timing.GraphiteClient

class AppreciationPhotoRepository(
    @JvmField val configMap: ConfigMap,
    @JvmField val session: Session,
    @JvmField val graphite: GraphiteClient,
    @JvmField val appreciationPhotoEndpoint: ReviewsEndpoint
)
