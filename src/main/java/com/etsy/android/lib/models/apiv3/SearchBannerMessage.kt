package com.etsy.android.lib.models.apiv3

import android.content.Context
import android.util.DisplayMetrics
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A banner shown among search results: a title, a subtitle, an image given once per screen density,
 * and the deep link a click opens.
 */
@JsonClass(generateAdapter = true)
data class SearchBannerMessage(
    @Json(name = "text") var text: String? = null,
    @Json(name = "subtext") var subtext: String? = null,
    @Json(name = "images") var images: Images? = null,
    @Json(name = "display_format") var displayFormat: DisplayFormat? = null,
    @Json(name = "deeplink") var deeplink: String? = null
) {

    /** The banner's look; its name is what a click is logged under. */
    @JsonClass(generateAdapter = true)
    data class DisplayFormat(
        @Json(name = "analytics_name") var analyticsName: String? = null
    )

    /** Image URLs by screen density bucket. */
    @JsonClass(generateAdapter = true)
    data class Images(
        @Json(name = "mdpi") var mdpi: String? = null,
        @Json(name = "hdpi") var hdpi: String? = null,
        @Json(name = "xhdpi") var xhdpi: String? = null,
        @Json(name = "xxhdpi") var xxhdpi: String? = null,
        @Json(name = "xxxhdpi") var xxxhdpi: String? = null
    ) {

        /**
         * The URL for the screen's density bucket; a missing one falls back to the next bucket up,
         * then to the next one down.
         */
        fun getImageForDensity(context: Context): String? {
            val byDensity = listOf(
                DisplayMetrics.DENSITY_MEDIUM to mdpi,
                DisplayMetrics.DENSITY_HIGH to hdpi,
                DisplayMetrics.DENSITY_XHIGH to xhdpi,
                DisplayMetrics.DENSITY_XXHIGH to xxhdpi,
                DisplayMetrics.DENSITY_XXXHIGH to xxxhdpi
            )
            val dpi = context.resources.displayMetrics.densityDpi
            val index = byDensity.indexOfFirst { it.first >= dpi }.let { if (it < 0) byDensity.size - 1 else it }
            return byDensity.drop(index).firstOrNull { it.second != null }?.second
                ?: byDensity.take(index).lastOrNull { it.second != null }?.second
        }
    }
}
