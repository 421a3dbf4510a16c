/*
 * Holds one dashboard page, filled from JSON by parseData and passed between Android components as
 * a Parcelable. parseData walks the page object field by field: it unescapes the title, reads
 * metadata as a generic list, parses the message card, and turns each element of "list" into a
 * typed DashboardItem chosen by its item_type. writeToParcel and the Parcel constructor must
 * handle the four fields in the same order: title, metadata, message card, list.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools

import android.os.Parcel
import android.os.Parcelable
import app.deserializers.common.dashboard.sdl.items.DashboardItem
import com.etsy.android.lib.models.BaseModel
import com.etsy.auto.value.jackson.ModelParser
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutMessageCard
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardLegacyStats
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardOverviewMetrics
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardShopAdvisor
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionTrafficHero
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.node.ValueNode
import org.apache.commons.lang3.StringEscapeUtils

/**
 * Representation of a Mission Control Dashboard Page.
 * Dashboards contain a title, metadata and an optional message card.
 * They also contain a list of view models.
 */
data class MissionControlDashboardPage(
    var title: String? = null,
    var metadata: List<Any?>? = null,
    var messageCard: ServerDrivenLayoutMessageCard? = null,
    var list: List<DashboardItem> = emptyList()
) : BaseModel(), Parcelable {
    /**
     * Values are read back in exactly the order writeToParcel writes them. The message card is
     * loaded with its own class's loader, and the other fields use this class's loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(CLASS_LOADER) as String?,
        parcel.readValue(CLASS_LOADER) as List<Any>?,
        parcel.readValue(ServerDrivenLayoutMessageCard::class.java.classLoader) as ServerDrivenLayoutMessageCard?,
        parcel.readValue(CLASS_LOADER) as List<DashboardItem>
    )

    fun list(): List<DashboardItem> = list
    fun messageCard(): ServerDrivenLayoutMessageCard? = messageCard
    fun metadata(): List<Any?>? = metadata
    fun title(): String? = title

    /**
     * Expects jp to sit on the page's START_OBJECT, so each nextToken lands on a field name. The
     * loop ends at the page's END_OBJECT or at the end of input, where the token is null. Every
     * field value is fully consumed, either by parsing or by skipChildren, so nested END_OBJECT
     * tokens never stop the loop early.
     */
    override fun parseData(jp: JsonParser) {
        while (jp.nextToken() !== JsonToken.END_OBJECT && jp.currentToken != null) {
            val name = jp.currentName
            jp.nextToken() // move to value
            // A null value leaves the field at its current value, which is the constructor default
            // unless it was set earlier.
            if (jp.currentToken === JsonToken.VALUE_NULL) {
                continue
            }
            when (name) {
                "title" -> {
                    // The title arrives HTML-escaped, so "&amp;" becomes "&".
                    title = StringEscapeUtils.unescapeHtml4(jp.valueAsString)
                }
                "metadata" -> {
                    // Metadata becomes plain Jackson values (maps, lists, strings, numbers)
                    // through the generic list type reference.
                    metadata = jp.readValueAs(MetadataTypeReference())
                }
                "list" -> {
                    val list = mutableListOf<DashboardItem>()
                    // A "list" value that is not an array yields an empty list.
                    if (jp.currentToken === JsonToken.START_ARRAY) {
                        while (jp.nextToken() !== JsonToken.END_ARRAY) {
                            // Buffering the whole element consumes it from jp, so the next
                            // nextToken reaches the following element or END_ARRAY.
                            val tree = jp.readValueAsTree<TreeNode>()
                            // The new parser over the tree starts before any token, which is why
                            // each branch calls data.nextToken() to reach START_OBJECT before
                            // parsing. For example, {"item_type":"stats",…} is parsed as
                            // MissionControlDashboardLegacyStats.
                            val data = tree.traverse(jp.codec)
                            var dashboardItem: DashboardItem? = null

                            // The section's item_type selects the model it is parsed into
                            when ((tree["item_type"] as ValueNode).asText()) {
                                "stacked_graphs_view" -> {
                                    data.nextToken()
                                    dashboardItem = ModelParser.parse(data, MissionControlStatsSectionTrafficHero::class.java) as DashboardItem
                                }
                                "shop_advisor_suggestions" -> {
                                    data.nextToken()
                                    dashboardItem = ModelParser.parse(data, MissionControlDashboardShopAdvisor::class.java) as DashboardItem
                                }
                                "large_banner_view" -> {
                                    data.nextToken()
                                    dashboardItem = parseObject(data, LargeBannerViewSdlParser::class.java)
                                }
                                "stats" -> {
                                    data.nextToken()
                                    dashboardItem = ModelParser.parse(data, MissionControlDashboardLegacyStats::class.java) as DashboardItem
                                }
                                "overview_metrics" -> {
                                    data.nextToken()
                                    dashboardItem = ModelParser.parse(data, MissionControlDashboardOverviewMetrics::class.java) as DashboardItem
                                }
                                "marketing_tool_overview" -> {
                                    data.nextToken()
                                    dashboardItem = parseObject(data, MarketingToolOverview::class.java)
                                }
                                else -> jp.skipChildren()
                            }
                            // Elements with an unrecognised item_type produce no item and are
                            // dropped from the list.
                            if (dashboardItem != null) {
                                list.add(dashboardItem)
                            }
                        }
                    }
                    // If the value was an object rather than an array, this consumes it so the
                    // outer loop resumes at the next field name. At END_ARRAY or on a scalar it
                    // does nothing.
                    jp.skipChildren()
                    // Replaces any list parsed earlier, so a repeated "list" field keeps only its
                    // last value.
                    this.list = list
                }
                "messageCard" -> {
                    // Parses the card starting from its START_OBJECT on the main parser.
                    messageCard = ModelParser.parse(jp, ServerDrivenLayoutMessageCard::class.java) as ServerDrivenLayoutMessageCard
                }
                else -> jp.skipChildren()
            }
        }
    }

    @JsonIgnore
    override fun getTrackedPosition(): Int = 0
    override fun setTrackedPosition(trackedPosition: Int) {}

    /**
     * The write order must match the Parcel constructor's read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(title())
        writeValue(metadata())
        writeValue(messageCard())
        writeValue(list())
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<MissionControlDashboardPage> {
            override fun createFromParcel(parcel: Parcel): MissionControlDashboardPage =
                MissionControlDashboardPage(parcel)

            override fun newArray(size: Int): Array<MissionControlDashboardPage?> {
                return arrayOfNulls(size)
            }
        }
        private val CLASS_LOADER = MissionControlDashboardPage::class.java.classLoader
    }
}
