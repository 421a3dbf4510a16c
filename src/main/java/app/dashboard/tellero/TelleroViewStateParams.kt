/*
 * Carries the view's current tab, banner and comparison-chart state, along with the callbacks that
 * report tab picks, banner dismiss or start, and chart toggling.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.MetricsTabUI

data class TelleroViewStateParams(
    val selectedTab: MetricsTabUI.Type,
    val metricsTabCallback: (MetricsTabUI.Type) -> Unit,
    val isNormeTroBannerDisplayed: Boolean,
    val normeTroDismissCallback: () -> Unit,
    val normeTroStartCallback: () -> Unit,
    val isNormeTroActive: Boolean,
    val isComparisonChartDisplayed : Boolean,
    val comparisonChartToggleCallback : (isToggled: Boolean) -> Unit,
)
