/*
 * Handles a pick in the sales channel dropdown. It stores the chosen channel's key in the data
 * params, leaving the other params unchanged, reloads the data and records an analytics event.
 */
package app.tellero.adapter

import app.dashboard.tellero.TelleroDataUI
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment
import ui.dropdown.SelectionCallback
class SalesChannelSelectionListener<T>(
    val fragment: TelleroFragment,
    val options: TelleroDataUI
) : SelectionCallback<String> {

    override fun onSelected(identifier: String, i: Int) {
        val model = fragment.viewModel
        // The position indexes salesChannels directly; the !! throws if the list is null.
        val salesChannelKey = options.salesChannels!![i].key
        model.dataParams = model.dataParams.copy(salesChannelKey = salesChannelKey)
        model.loadTellero()
        // The event name is the fixed prefix followed by the chosen channel's key.
        fragment.analyticsTracker.trackEvent(
            StringBuilder(
                "shop_analytics_pattern_selected_"
            ).append(
                options.salesChannels!![i].key
            )
                .toString(), null
        )
    }
}
