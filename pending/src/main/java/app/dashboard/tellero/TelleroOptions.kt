package app.dashboard.tellero

import com.etsy.android.soe.R

object TelleroOptions {
    /**
     * The value strings are raw keys. The "visits" option is displayed with the views label.
     */
    val metricOptions = listOf(
        TelleroSelection.Option(
            value = "visits",
            displayNameRes = R.string.tellero_views
        ),
        TelleroSelection.Option(
            value = "orders",
            displayNameRes = R.string.tellero_orders
        ),
        TelleroSelection.Option(
            value = "revenue",
            displayNameRes = R.string.tellero_revenue
        )
    )

    /**
     * Sort keys are uppercase. Descending comes first in the list.
     */
    val sortDirectionOptions = listOf(
        TelleroSelection.Option(
            value = "DESC",
            displayNameRes = R.string.tellero_listings_sortDir_descending
        ),
        TelleroSelection.Option(
            value = "ASC",
            displayNameRes = R.string.tellero_listings_sortDir_ascending
        )
    )
}
