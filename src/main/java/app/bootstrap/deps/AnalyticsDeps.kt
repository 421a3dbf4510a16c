/*
 * Holds the application, logger, Graphite client and analytics tracker together, with two
 * process-wide companion flags that both start false.
 */
package app.bootstrap.deps

import p.h.a.d.p0.y.timing.GraphiteClient
import app.etsy.di.BaseApplication
import app.log.AnalyticsTracker
import app.log.Logger

class AnalyticsDeps(val etsyApplication: BaseApplication,
                    val logCat: Logger,
                    val graphite: GraphiteClient,
                    val analyticsTracker: AnalyticsTracker
) {
  companion object {
    var loggingEnabled: Boolean = false
    var tracingEnabled: Boolean = false
  }
}
