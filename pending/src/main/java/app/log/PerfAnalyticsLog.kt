/*
 * Builds a performance-type analytics log named with the view's data tracking point plus "_perf".
 * It then fills the log from the view during construction. IS_PERF and PAGE_NAME are always set;
 * context and referrer only when non-null.
 */
package app.log

import app.features.AnalyticsFeatures
import com.etsy.android.lib.logger.AnalyticsLog
import com.etsy.android.lib.logger.AnalyticsLogAttribute

/**
 * Performance log named after the view's analytics context.
 */
class PerfAnalyticsLog(view: ConvoThreadRow): AnalyticsLog(AnalyticsLog.LogType.PERF, view.analyticsContext.dataTrackingPoint + "_perf", false, null, AnalyticsFeatures.FEATURE_FLAGS) {

    companion object {}

    init {
        val perfLog = view.performanceTracker
        // Runs before any attribute below is set; a null tracker skips it.
        perfLog?.logAnalytics(this)
        attributes[AnalyticsLogAttribute.IS_PERF] = true
        attributes[AnalyticsLogAttribute.PAGE_NAME] = view.analyticsContext.pageName
        view.context?.let { context -> applyContext(context) }
        view.analyticsContext.referrer?.let { attributes[AnalyticsLogAttribute.REFERRER] = it }
    }
}
