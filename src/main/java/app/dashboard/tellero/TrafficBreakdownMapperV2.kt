/*
 * Maps a version-two traffic breakdown response into a header, a subheader and a flat list of
 * channel sources, one per channel stat, in order. Unlike the first version, it builds no
 * sub-sources or year-over-year comparisons. Other response types map to null.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroTrafficSource
import com.etsy.android.soe.ui.dashboard.statsalytics.TrafficBreakdownResponseV2

class TrafficBreakdownMapperV2(
        private val buildUrl: (sourceKey: TelleroOption) -> TelleroTrafficSource.Url?,
) : ParamsProvider {

    override fun createParams(response: TelleroResponse): TelleroItem? {
        return if (response is TrafficBreakdownResponseV2) {
            TelleroTrafficSourcesV2(
                    sectionHeader = response.sectionHeader,
                    sectionSubheader = response.sectionSubtitle,
                    sources = response.channelStats.map {
                        val urlLink = buildUrl(it)
                        // A missing visits percentage defaults to 0f, and only the 4x image bitmap
                        // is kept.
                        TelleroTrafficSource(
                                key = it.key,
                                label = it.label,
                                visits = it.visits,
                                formattedVisits = it.formattedVisits,
                                visitsPercentage = it.visitsPercentage ?: 0f,
                                imgLink = it.imgLink?.bitmap4x,
                                urlLink = urlLink,
                                chartColor = it.chartColor
                        )
                    }
            )
        } else {
            null
        }
    }
}
