package com.etsy.android.lib.requests

import app.config.ConfigMap
import app.etsy.di.Session
import p.h.a.d.p0.y.timing.GraphiteClient

/**
 * Holds both locale endpoints plus config, session and graphite for saving the member's locale.
 */
class LocaleRepository(
    val endpoint: LocaleEndpoint,
    val v2Endpoint: LocaleV2Endpoint,
    val configMap: ConfigMap,
    val session: Session,
    val graphite: GraphiteClient
)
