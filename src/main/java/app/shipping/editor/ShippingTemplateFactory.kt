package app.shipping.editor

import android.content.Context
import app.config.ConfigMap
import app.etsy.di.Session
import p.h.a.d.p0.y.timing.GraphiteClient

/**
 * What saving a shipping profile needs: the config that picks the endpoint, the session for the
 * legacy request, the metrics client, a context and the profile endpoint.
 */
class ShippingTemplateFactory(
    val configs: ConfigMap,
    val session: Session,
    val metrics: GraphiteClient,
    val context: Context,
    val endpoint: ShippingProfileApi,
)
