package app.shop.about

import app.config.ConfigMap
import app.etsy.di.Session
import p.h.a.d.p0.y.timing.GraphiteClient

/**
 * Keeps its four dependencies private and exposes no members of its own.
 */
class AboutPhotoRepository(
    private val etsyConfigMap: ConfigMap,
    private val session: Session,
    private val graphite: GraphiteClient,
    private val aboutPhotoEndpoint: AboutPhotoEndpoint
) {

}
