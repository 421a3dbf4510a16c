/*
 * Adapts a (View, Boolean) check-change callback to the item's comparisonChartToggleCallback,
 * passing on only the checked state and ignoring the view.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import android.view.View
import app.dashboard.tellero.StatsScrollItem

internal class ChartCompareToggleListener(private val item: StatsScrollItem.ChartCompareToggle) : (View, Boolean) -> Unit {
    override fun invoke(view: View, isChecked: Boolean) {
        item.comparisonChartToggleCallback(isChecked)
    }
}
