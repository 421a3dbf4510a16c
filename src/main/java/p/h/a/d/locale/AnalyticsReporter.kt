/*
 * Holds an analytics tracker and the application privately, with no methods.
 */
package p.h.a.d.locale

import app.etsy.di.BaseApplication as MainApplication
import app.log.AnalyticsTracker

class AnalyticsReporter(
    private val analyticsTracker: AnalyticsTracker,
    private val etsyApplication: MainApplication
)
