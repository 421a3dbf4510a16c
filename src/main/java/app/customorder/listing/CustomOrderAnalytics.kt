/*
 * Bundles an analytics tracker with a Graphite client so both can be passed as one dependency.
 */
package app.customorder.listing

import p.h.a.d.p0.y.timing.GraphiteClient
import app.log.AnalyticsTracker2

class CustomOrderAnalytics(
        val analyticsTracker:AnalyticsTracker2,
        val graphite:GraphiteClient
)
