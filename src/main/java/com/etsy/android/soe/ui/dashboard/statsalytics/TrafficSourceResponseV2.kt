package com.etsy.android.soe.ui.dashboard.statsalytics

import app.dashboard.tellero.TelleroOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A traffic source of the stats traffic source list, with its share of visits and chart color.
 */
@JsonClass(generateAdapter = true)
data class TrafficSourceResponseV2(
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

    /** Share of visits as a percentage */
    @Json(name = "visits_percentage")
    val visitsPercentage: Float?,

    /** The traffic source icon */
    @Json(name = "img_links")
    val imgLink: IconResponse?,

    /** Link to the traffic source */
    @Json(name = "soe_link")
    val urlLink: String?,

    @Json(name = "chart_color")
    val chartColor: String?
) : TelleroOption() {
    /**
     * The title is source_key rather than display_name, so title gives the identifier and label
     * gives the shown name.
     */
    override val title: String
        get() = key

    /**
     * The link is the nullable soe_link value and is null when the JSON omits it.
     */
    override val link: String?
        get() = urlLink
}
