/*
 * Adapts the large-banner server-driven layout section to the DashboardItem interface. parseData
 * turns the incoming Jackson subtree back into JSON text and decodes it with Moshi into result,
 * and item_type and title read from that result. The tracked position is fixed at 0, and writes to
 * it are ignored.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools

import app.deserializers.common.dashboard.sdl.items.DashboardItem
import com.etsy.android.lib.models.BaseModel
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.squareup.moshi.Moshi
import java.io.IOException

class LargeBannerViewSdlParser : BaseModel(), DashboardItem {
    /**
     * Stays null until parseData runs, and also if Moshi returns null for a JSON null input. The
     * accessors below then fall back to an empty string for item_type and null for title.
     */
    var result: LargeBannerViewHeaderSdlJson? = null

    override fun item_type() = result?.identifier.orEmpty()
    override fun title() = result?.list?.get(0)?.banner?.title

    override fun sub_title(): String? {
        throw NotImplementedError("not implemented")
    }

    override fun section_header(): ServerDrivenLayoutSectionHeader? {
        throw NotImplementedError("not implemented")
    }

    override fun horizontal(): Boolean? {
        throw NotImplementedError("not implemented")
    }

    override fun analytics_name(): String? {
        throw NotImplementedError("not implemented")
    }

    override fun deep_link(): ServerDrivenLayoutDeepLink? {
        throw NotImplementedError("not implemented")
    }

    override fun landing_page(): ServerDrivenLayoutLandingPageLink? {
        throw NotImplementedError("not implemented")
    }

    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(tag: Int) {}

    @Throws(IOException::class)
    public override fun parseData(jp: JsonParser) {
        // Reading the value as a tree consumes the whole section and leaves the Jackson parser
        // past it. The tree's text form is what Moshi then parses.
        val input = jp.readValueAsTree<TreeNode>().toString()
        val moshi = Moshi.Builder().build()
        result = moshi.adapter(LargeBannerViewHeaderSdlJson::class.java).fromJson(input)
    }
}
