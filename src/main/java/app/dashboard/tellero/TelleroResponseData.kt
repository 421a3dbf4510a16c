/*
 * Abstract view of a full stats response; subclasses supply the values the mapper reads.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.EtsyExternalAdsLink
import com.etsy.android.soe.ui.dashboard.statsalytics.ListingResponse
import com.etsy.android.soe.ui.dashboard.statsalytics.MetricsSummaryResponse
import com.etsy.android.soe.ui.dashboard.statsalytics.SalesChannelResponse
import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroErrorResponse
import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroSelectionResponse
import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroTourResponse

/**
 * Response shape read by TelleroResponseMapper. Nullable members are optional sections, and
 * the mapper uses the others without null checks.
 */
abstract class TelleroResponseData {
    /**
     * A null list and an empty list both end up as no sales channel list in the mapped result.
     */
    abstract val salesChannels: List<SalesChannelResponse>?
    abstract val metricsSummary: MetricsSummaryResponse
    abstract val promotionStatus: TelleroResponse?
    abstract val listingResponse: ListingResponse
    /**
     * Non-null here, unlike the listing response's own options, so the date filter is built
     * without checks.
     */
    abstract val dateRangeOptions: List<TelleroSelectionResponse>
    abstract val selectedDateRange: TelleroSelectionResponse
    abstract val salesChannel: SalesChannelResponse
    /**
     * Used in the date filter label, after the selected range's display name.
     */
    abstract val shopName: String
    /**
     * A non-null value alone decides whether a currency filter is built; missing tags then become
     * an empty list.
     */
    abstract val surveyUrl: String?
    abstract val surveyTags: List<String>?
    abstract val errorResponse: TelleroErrorResponse?
    abstract val externalAdsLink: EtsyExternalAdsLink?
    abstract val tourResponse: TelleroTourResponse?
}
