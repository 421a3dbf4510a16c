/*
 * Builds the marketing tools dashboard card from a Jackson stream and exposes it as a
 * DashboardItem and ViewElement. parseData looks only for marketing_tool_overview and fills
 * marketingToolStats and marketingToolRecommendation from it. title and sub_title read the
 * recommendation's header and message. Most other interface methods return fixed values (null,
 * true, 0) or do nothing.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools

import app.card.ViewElement
import app.deserializers.common.dashboard.sdl.items.DashboardItem
import com.etsy.android.lib.logger.AnalyticsLogAttribute
import com.etsy.android.lib.models.BaseModel
import com.etsy.android.soe.R
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class MarketingToolOverview : BaseModel(), DashboardItem, ViewElement {

    var marketingToolStats: MarketingToolStats? = null

    var marketingToolRecommendation: MarketingToolRecommendation? = null

    /**
     * The item type is fixed rather than read from JSON.
     */
    override fun item_type() = "marketing_tool_stats"
    override fun title() = marketingToolRecommendation?.header
    override fun sub_title() = marketingToolRecommendation?.message

    override fun section_header(): ServerDrivenLayoutSectionHeader? = null
    override fun horizontal() = true
    @JsonIgnore
    override fun getTrackedPosition(): Int = 0
    override fun setTrackedPosition(tag: Int) {}
    override fun getViewType() = R.id.view_type_dashboard_marketing_tools
    override fun analytics_name(): String? = null
    override fun getTrackingParameters(): HashMap<AnalyticsLogAttribute, Any>? = null
    override fun setTrackingParameters(trackingParameters: HashMap<AnalyticsLogAttribute, Any>?) {}
    override fun setTrackingName(trackingName: String?) {}
    override fun setOnSeenTrackingEvents(trackingEvents: List<Pair<String, Map<AnalyticsLogAttribute, Any>>>?) {}
    override fun deep_link(): ServerDrivenLayoutDeepLink? = null
    override fun landing_page(): ServerDrivenLayoutLandingPageLink? = null

    @Throws(IOException::class)
    override fun parseData(jp: JsonParser) {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val tokenName = jp.currentName
            jp.nextToken()

            when (tokenName) {
                "marketing_tool_overview" -> {
                    // Only an array is handled. The steps below assume its first element is an
                    // object whose first key is google_shopping, followed by the recommendation.
                    if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                        jp.nextToken() // START_OBJECT
                        // Moves from START_OBJECT to the first field name, which decides whether
                        // stats are read.
                        jp.nextToken()
                        if (jp.currentName == "google_shopping") {
                            while (jp.nextToken() != JsonToken.END_OBJECT) {
                                marketingToolStats = parseObject(jp, MarketingToolStats::class.java)
                            }
                        }
                        // The recommendation is read from the position this advance reaches, and
                        // its key name is never checked.
                        jp.nextToken()
                        marketingToolRecommendation = parseObject(jp, MarketingToolRecommendation::class.java)
                        jp.nextToken() // END_OBJECT
                    }
                }
                else -> jp.skipChildren()
            }
        }
    }

    companion object
}
