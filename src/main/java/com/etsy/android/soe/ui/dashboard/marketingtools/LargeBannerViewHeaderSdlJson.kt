/*
 * Describes the JSON for a large banner section: a header with item_type, identifier and a
 * large_banner_view list. Each list item holds one banner with a title, body, button text and a
 * click action. Keys are mapped from snake_case through @Json names; identifier, title, body,
 * banner, path and action use their property names unchanged. eventName and params are the only
 * nullable fields.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  The SDL metadata for large banner type view
 */
@JsonClass(generateAdapter = true)
data class LargeBannerViewHeaderSdlJson(
    @Json(name = "item_type")
    val itemType: String,
    @Json(name = "large_banner_view")
    val list: List<LargeBannerViewItemJson>,
    val identifier: String,
) {

    /**
     * One entry of large_banner_view; its item_type is read separately from the header's own
     * item_type.
     */
    @JsonClass(generateAdapter = true)
    data class LargeBannerViewItemJson(
        @Json(name = "item_type")
        val itemType: String,
        val banner: BannerDetailJson,
    ) {
        /**
         * The details of banner
         */
        @JsonClass(generateAdapter = true)
        data class BannerDetailJson(
            val title: String,
            val body: String,
            @Json(name = "button_text")
            val buttonText: String,
            val action: ActionJson,
        ) {
            /**
             * The action of button click
             */
            @JsonClass(generateAdapter = true)
            data class ActionJson(
                @Json(name = "link_title")
                val linkTitle: String,
                val path: String,
                @Json(name = "detail_title")
                val detailTitle: String,
                @Json(name = "event_name")
                val eventName: String?,
                @Json(name = "params")
                val params: String?,
            )
        }
    }
}
