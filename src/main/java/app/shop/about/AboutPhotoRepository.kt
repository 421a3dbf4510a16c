package app.shop.about

import app.config.ConfigMap
import app.etsy.di.Session
import p.h.a.d.p0.y.timing.GraphiteClient

/**
 * Hands out its four dependencies to the screens that send the about photo requests.
 */
class AboutPhotoRepository(
    @JvmField val etsyConfigMap: ConfigMap,
    @JvmField val session: Session,
    @JvmField val graphite: GraphiteClient,
    @JvmField val aboutPhotoEndpoint: AboutPhotoEndpoint
) {

}
