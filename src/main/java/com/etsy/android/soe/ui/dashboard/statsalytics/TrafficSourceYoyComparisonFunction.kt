/*
 * Copies a YoyComparison's string, icon URL and raw value into a TrafficSourceYoyComparisonUI for
 * display, or returns null when there is no comparison.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import app.dashboard.tellero.StatsItemFactory
import app.dashboard.tellero.TrafficSourceYoyComparisonUI
import app.dashboard.tellero.YoyComparison

class TrafficSourceYoyComparisonFunction(
    private val trafficBuilder: StatsItemFactory
) : Function1<YoyComparison?, TrafficSourceYoyComparisonUI?> {

    /**
     * The let skips construction on null, so a source without comparison data gets no UI object.
     */
    override fun invoke(yoyComparisonUI: YoyComparison?): TrafficSourceYoyComparisonUI? {
        return yoyComparisonUI?.let { yoyComparison ->
            TrafficSourceYoyComparisonUI(
                string = yoyComparison.string,
                iconUrl = yoyComparison.iconUrl,
                rawValue = yoyComparison.rawValue
            )
        }
    }
}
