/*
 * Maps a version-one traffic breakdown response into a model with two titled groups of traffic
 * sources. Each source passes through toTrafficSource, which recurses into its sub-sources. Link
 * building and the year-over-year comparison come from the functions injected at construction.
 * Responses of any other type map to null.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroTrafficSource
import com.etsy.android.soe.ui.dashboard.statsalytics.TemplatedStringResponse
import com.etsy.android.soe.ui.dashboard.statsalytics.TrafficBreakdownResponseV1
import com.etsy.android.soe.ui.dashboard.statsalytics.TrafficSourceYoyResponse
import com.etsy.android.soe.ui.dashboard.statsalytics.TrafficSourceResponseV1

class TrafficBreakdownMapperV1(
        private val buildUrl: (sourceKey: TelleroOption) -> TelleroTrafficSource.Url?,
        private val toYoyComparison: (TemplatedStringResponse?, TrafficSourceYoyResponse?) -> YoyComparison?,
) : ParamsProvider {

    /**
     * Each group keeps its title and maps its sources in their original order.
     */
    override fun createParams(response: TelleroResponse): TelleroItem? {
        return if (response is TrafficBreakdownResponseV1) {
            TelleroTrafficSourcesV1(
                sectionHeader = response.sectionHeader,
                etsyTraffic = TelleroTrafficSourceGroup(response.etsyTraffic.title,
                        response.etsyTraffic.sources.map(::toTrafficSource)),
                userTraffic = TelleroTrafficSourceGroup(response.userTraffic.title,
                        response.userTraffic.sources.map(::toTrafficSource))
            )
        } else {
            null
        }
    }

    private fun toTrafficSource(sourceResponse: TelleroOption): TelleroTrafficSource {
        return if (sourceResponse is TrafficSourceResponseV1) {
            val urlLink = buildUrl(sourceResponse)
            // A null sub-source list becomes empty, which ends the recursion at leaves. Nested
            // sources are mapped by the same rules as top-level ones.
            val subTrafficSource = (sourceResponse.subTrafficSource ?: emptyList()).map(::toTrafficSource)
            // Only the 4x bitmap of the image link is kept.
            TelleroTrafficSource(
                    key = sourceResponse.key,
                    label = sourceResponse.label,
                    visits = sourceResponse.visits,
                    formattedVisits = sourceResponse.formattedVisits,
                    imgLink = sourceResponse.imgLink?.bitmap4x,
                    urlLink = urlLink,
                    subTrafficSource = subTrafficSource,
                    yoyComparison = toYoyComparison(sourceResponse.yoyComparison, sourceResponse.yoyDetails)
            )
        } else {
            // Any source, top-level or nested, that is not a TrafficSourceResponseV1 aborts the
            // whole mapping with IllegalArgumentException.
            throw IllegalArgumentException("Expected TrafficBreakdownResponseV1 but received ${sourceResponse::class.java.simpleName}")
        }
    }
}
