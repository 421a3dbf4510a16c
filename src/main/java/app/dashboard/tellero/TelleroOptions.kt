/*
 * Defines the fixed choices for the chart metric and for the listing sort direction. Each choice
 * pairs a key string with a string resource for its display name. Each list keeps its declared
 * order, so metrics run visits, orders, revenue and sort directions put descending before
 * ascending.
 */
package app.dashboard.tellero

import com.etsy.android.soe.R

internal object TelleroOptions {
    /**
     * The key strings are raw keys. The "visits" option is displayed with the views label.
     */
    val metricOptions = listOf(
        TelleroSelection.Option(
            key = "visits",
            displayNameRes = R.string.tellero_views
        ),
        TelleroSelection.Option(
            key = "orders",
            displayNameRes = R.string.tellero_orders
        ),
        TelleroSelection.Option(
            key = "revenue",
            displayNameRes = R.string.tellero_revenue
        )
    )

    val sortDirectionOptions = listOf(
        TelleroSelection.Option(
            key = "DESC",
            displayNameRes = R.string.tellero_listings_sortDir_descending
        ),
        TelleroSelection.Option(
            key = "ASC",
            displayNameRes = R.string.tellero_listings_sortDir_ascending
        )
    )
}
