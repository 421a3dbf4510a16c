/*
 * A large image card that links somewhere, filled from JSON field by field: parseField fills
 * image, link and title, and the tracking parameters report the title and link. All three are
 * lateinit, so reading one before it is parsed throws.
 */
package com.etsy.android.lib.models.apiv3.vespa

import com.etsy.android.lib.logger.AnalyticsLogAttribute
import com.etsy.android.lib.models.BaseFieldModel
import com.etsy.android.lib.models.apiv3.Image
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import app.resources.ViewIds
import java.io.IOException

class LargeImageDeeplinkCard : BaseFieldModel() {
    lateinit var image: Image
    lateinit var link: String
    lateinit var title: String

    override fun setTrackedPosition(trackedPosition: Int) {}

    @JsonIgnore
    override fun getTrackedPosition(): Int {
        return 0
    }

    override fun getViewType(): Int {
        return ViewIds.view_type_large_image_deeplink_card
    }

    /**
     * Throws UninitializedPropertyAccessException if title or link was never parsed.
     */
    override fun getTrackingParameters(): HashMap<AnalyticsLogAttribute, Any> {
        return hashMapOf(AnalyticsLogAttribute.TITLE to title, AnalyticsLogAttribute.LINK to link)
    }

    @Throws(IOException::class)
    override fun parseField(parser: JsonParser?, fieldName: String): Boolean {
        when (fieldName) {
            "link" -> {
                link = parseString(parser)
                return true
            }
            "title" -> {
                title = parseString(parser)
                return true
            }
            "image" -> {
                image = parseObject(parser, Image::class.java)
                return true
            }
        }
        // Any other name returns false, so the field is reported as not handled here.
        return false
    }
}
