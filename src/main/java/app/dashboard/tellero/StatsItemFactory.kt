/*
 * Builds stats list items. It picks a traffic source item factory once from eligibility, turns a
 * listing into a listing scroll item with an optional link action, and wraps an optional tour
 * action into a tour button model.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.menu.stats.ShopStatsFilterItem
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsParams

class StatsItemFactory(eligibility: TelleroEligibility) {

    /**
     * Chosen at construction, so later eligibility changes do not affect this instance.
     */
    val trafficSourceBuilder: TelleroItemFactory = if (eligibility.isEnabled) {
        TrafficSourceBuilder()
    } else {
        DefaultTelleroItemFactory()
    }

    fun createStatsAction(
        telleroListing: TelleroListing,
        formattedTimeRangeKey: String?,
    ) = with(telleroListing) {
        // soeLink stays null when the listing has none. Otherwise the action's params hold one
        // date range filter set to formattedTimeRangeKey, or are empty when that key is null.
        StatsScrollItem.Listing(
            id = id,
            title = title,
            visits = formattedVisits,
            orders = formattedOrders,
            revenueString = revenueString,
            imageUrl = imageUrl,
            soeLink = soeLink?.let { url ->
                MissionControlStatsAction.create(
                    "",
                    url,
                    "",
                    false,
                    false,
                    "",
                    formattedTimeRangeKey?.let { timeRange ->
                        listOf(
                            MissionControlStatsParams.create(
                                timeRange,
                                ShopStatsFilterItem.DateRange.FILTER_DATE_RANGE.toString(),
                            )
                        )
                    } ?: emptyList(),
                    "",
                )
            },
            listingTypeBadge = listingTypeBadge
        )
    }

    fun createTourItem(
        onTourClick: () -> Unit,
        normeTroAction: TelleroNormeTro.Action?,
        tourId: String,
    ): TelleroActionUI? {
        // A null action yields null, so no tour button is built. The button text comes from the
        // action.
        return normeTroAction?.let {
            TelleroActionUI(onTourClick, it.buttonText, tourId)
        }
    }

}
