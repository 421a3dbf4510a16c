package app.shared.core.ui.click

import app.data.util.ShippingEmpty
import p.h.a.d.p0.y.timing.GraphiteClient

/**
 * The settings of click debouncing, from OnClickDebouncerFactory: whether clicks that follow an
 * accepted one by less than [thresholdMillis] are dropped ([enabled]), the clock they are timed
 * with and the metrics client that counts them.
 */
class OnClickDebouncer(
    val graphite: GraphiteClient,
    val systemTime: ShippingEmpty,
    val enabled: Boolean,
    val thresholdMillis: Long
)
