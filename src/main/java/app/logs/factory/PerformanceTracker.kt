/*
 * Contract for starting a PerformanceTimer for a TimedMetric and recording an AnalyticsLog.
 */
package app.logs.factory

import com.etsy.android.lib.logger.AnalyticsLog
import com.etsy.android.lib.logger.perf.TimedMetric

interface PerformanceTracker {
    fun startTimer(timedMetric: TimedMetric): PerformanceTimer
    fun logAnalytics(analyticsLog: AnalyticsLog)
}
