package app.shipping.editor

import android.content.Context
import app.config.ConfigMap
import app.etsy.di.Session
import p.h.a.d.p0.y.timing.GraphiteClient

/**
 * Only stores its dependencies; it declares no methods.
 */
internal class ShippingTemplateFactory(
    private val configMap: ConfigMap,
    private val session: Session,
    private val graphite: GraphiteClient,
    private val context: Context,
    private val endpoint: ShippingProfileApi,
)
