package com.etsy.android.soe.ui.dashboard.statsalytics

import app.dashboard.tellero.TelleroOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A traffic source of the stats traffic source list, which may hold its own sub traffic sources.
 */
@JsonClass(generateAdapter = true)
data class TrafficSourceResponseV1(
    /** The unique identifier of the traffic source */
    @Json(name = "source_key")
    override val key: String,

    /** The traffic source name */
    @Json(name = "display_name")
    val label: String,

    /** The traffic source visits */
    @Json(name = "visits")
    val visits: Long,

    /** The more human-friendly formatted traffic source visits string */
    @Json(name = "formatted_visits")
    val formattedVisits: String,

    /** The traffic source icon */
    @Json(name = "img_links")
    val imgLink: IconResponse?,

    /** Link to the traffic source */
    @Json(name = "soe_link")
    val urlLink: String?,

    /** The traffic source YOY visit comparison text, returned as a Template string */
    @Json(name = "yoy_comparison_text")
    val yoyComparison: TemplatedStringResponse?,

    /** The sub traffic sources */
    @Json(name = "sub_traffic_sources")
    val subTrafficSource: List<TrafficSourceResponseV1>?,

    /** The YOY details of the traffic source */
    @Json(name = "year_over_year_metrics")
    val yoyDetails: TrafficSourceYoyResponse?
) : TelleroOption() {
    /**
     * The option title is the source_key value, not display_name. Callers reading title get the
     * identifier, while label holds the text to show.
     */
    override val title: String
        get() = key

    /**
     * The link is the nullable soe_link value, so a source parsed without soe_link has no link.
     */
    override val link: String?
        get() = urlLink
}
