package com.etsy.android.lib.logger

import app.data.util.ShippingEmpty
import app.log.Logger
import app.logs.factory.ClockHolder
import app.logs.factory.PerformanceTimer
import app.logs.factory.PerformanceTracker
import com.etsy.android.lib.logger.perf.TimedMetric

/**
 * The performance tracker of a screen: timers run on the held clock (the system clock when none
 * is held), and analytics logs are written to the logger.
 */
class ViewPerformanceTracker(private val clockHolder: ClockHolder?, private val logger: Logger?) : PerformanceTracker {

    override fun startTimer(timedMetric: TimedMetric): PerformanceTimer =
        PerformanceTimer(clockHolder?.systemTime ?: ShippingEmpty()).also { it.startTime = it.time.currentTimeMillis() }

    override fun logAnalytics(analyticsLog: AnalyticsLog) {
        logger?.logDebug("perf: $analyticsLog")
    }
}
