package app.accounts

import app.config.ConfigMap
import app.etsy.di.Session
import p.h.a.d.p0.y.timing.GraphiteClient

/**
 * Takes a ReviewsEndpoint as its appreciation photo endpoint.
 */
class AppreciationPhotoRepository(
    private val configMap: ConfigMap,
    private val session: Session,
    private val graphite: GraphiteClient,
    private val appreciationPhotoEndpoint: ReviewsEndpoint
)
