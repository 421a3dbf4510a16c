package app.shared.base.core.tracking

import app.data.util.ShippingEmpty
import app.log.Logger
import app.log.TrackerProvider
import app.logs.factory.PerformanceTimer
import app.logs.factory.PerformanceTracker
import com.etsy.android.lib.logger.AnalyticsLog
import com.etsy.android.lib.logger.perf.TimedMetric

/**
 * Makes the performance tracker of a tracked screen part.
 */
object TrackerFactory {

    /**
     * Timers run on the system clock; analytics logs are written to the log under the provider's
     * tracking path.
     */
    @JvmStatic
    fun create(provider: TrackerProvider): PerformanceTracker = object : PerformanceTracker {
        override fun startTimer(timedMetric: TimedMetric): PerformanceTimer =
            PerformanceTimer(ShippingEmpty()).also { it.startTime = it.time.currentTimeMillis() }

        override fun logAnalytics(analyticsLog: AnalyticsLog) {
            Logger.DEFAULT.logDebug(provider.trackingPath + ": " + analyticsLog)
        }
    }
}
