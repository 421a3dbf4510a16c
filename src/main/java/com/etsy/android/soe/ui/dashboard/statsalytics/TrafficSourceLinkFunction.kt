/*
 * Maps a traffic source's optional Url and image link to the LinkTarget a scroll item opens.
 * ADVERTISING passes the path straight through, and STATS_TRAFFIC_DETAIL wraps the path in a
 * MissionControlStatsAction. A null Url yields no target. TrafficUiItemsFunction creates one
 * instance per source and hands it to buildTrafficSource.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.etsy.android.soe.ui.dashboard.menu.stats.ShopStatsFilterItem
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsParams
import app.dashboard.tellero.StatsItemFactory
import app.dashboard.tellero.StatsScrollItem

class TrafficSourceLinkFunction(
    private val trafficBuilder: StatsItemFactory
) : Function2<TelleroTrafficSource.Url?, String?, StatsScrollItem.TrafficSource.LinkTarget?> {

    override fun invoke(
        linkUrl: TelleroTrafficSource.Url?,
        imgLink: String?
    ): StatsScrollItem.TrafficSource.LinkTarget? {
        // The when covers both enum values plus null, so adding a Type value makes this expression
        // non-exhaustive until a branch is added.
        return when (linkUrl?.type) {
            TelleroTrafficSource.Url.Type.ADVERTISING -> {
                StatsScrollItem.TrafficSource.LinkTarget
                    .Advertising(linkUrl.path)
            }

            TelleroTrafficSource.Url.Type.STATS_TRAFFIC_DETAIL -> {
                StatsScrollItem.TrafficSource.LinkTarget.TrafficDetail(
                    action = MissionControlStatsAction.create(
                        "",
                        linkUrl.path,
                        "",
                        false,
                        false,
                        "",
                        imgLink?.let {
                            // When imgLink is present, the action gets one param pairing it with
                            // the FILTER_DATE_RANGE string; a null imgLink gives an empty list.
                            listOf(
                                MissionControlStatsParams.create(
                                    imgLink,
                                    ShopStatsFilterItem.DateRange.FILTER_DATE_RANGE.toString()
                                )
                            )
                        } ?: emptyList(),
                        ""
                    )
                )
            }

            null -> {
                null
            }
        }
    }
}
