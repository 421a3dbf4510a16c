/*
 * Holds the four metric overview views of one tab layout and binds each to its tab data.
 * bindMetricTab shows the tab's value, marks the view selected when the tab says so, then stores a
 * click listener that logs an analytics event and runs the tab's callback with its type.
 */
package app.dashboard.tellero

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.log.AnalyticsTracker2
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.statsalytics.MetricsTabUI
import com.etsy.android.soe.ui.dashboard.statsalytics.views.MetricsOverviewView
import com.etsy.android.soe.ui.dashboard.statsalytics.views.TabConstraintLayout
import java.util.Locale

/**
 * ViewHolder for Metrics views.
 */
internal class MetricsViewHolder(
    view: View,
    private val analyticsTracker: AnalyticsTracker2,
) : RecyclerView.ViewHolder(view) {
    val tabLayout: TabConstraintLayout = view.findViewById(R.id.tab_layout)
    val visits: MetricsOverviewView = view.findViewById(R.id.visits)
    val orders: MetricsOverviewView = view.findViewById(R.id.orders)
    val conversionRate: MetricsOverviewView = view.findViewById(R.id.conversion_rate)
    val revenue: MetricsOverviewView = view.findViewById(R.id.revenue)

    fun bindMetricTab(
        tabLayout: TabConstraintLayout,
        view: MetricsOverviewView,
        tab: MetricsTabUI,
    ) {
        view.setMetricValue(tab.value)
        if (tab.isSelected) tabLayout.setTabSelected(view)

        val listener = TabConstraintLayout.OnTabClickListener() {
            // The type name is lowercased with a fixed locale, so a type named ORDERS gives
            // shop_analytics_metric_selected_orders.
            val eventName = "shop_analytics_metric_selected_${tab.type.name.lowercase(Locale.ROOT)}"
            analyticsTracker.trackEvent(eventName, null)
            tab.metricsTabCallback.invoke(tab.type)
        }
        // The view must already be a key in the layout's tab listeners, or this throws before
        // anything is stored.
        if (!tabLayout.tabListeners.containsKey(view)) {
            throw IllegalArgumentException("Tab $view is not a tab in this TabConstraintLayout.")
        }
        // Assigning replaces any listener from an earlier bind, so rebinding keeps one listener
        // per tab.
        tabLayout.tabListeners[view] = listener
    }
}
