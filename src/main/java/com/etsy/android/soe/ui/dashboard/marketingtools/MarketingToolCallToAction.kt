/*
 * Holds a call-to-action record filled by hand from a Jackson stream. parseData walks the fields
 * of one JSON object, HTML-unescaping the text fields and handing params, the pagination flags and
 * redirect_id to ModelParser. Unknown keys are skipped, and any field that never appears keeps its
 * default of null or false.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools

import com.etsy.android.lib.models.BaseModel
import com.etsy.auto.value.jackson.ModelParser
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import org.apache.commons.lang3.StringEscapeUtils
import java.io.IOException

class MarketingToolCallToAction : BaseModel() {

    var linkTitle: String? = null

    var path: String? = null

    var detailTitle: String? = null

    var eventName: String? = null

    var redirectId: Int? = null

    var isPagination = false

    var paginationLimitReached = false

    var params: Map<*, *>? = null

    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(tag: Int) {}

    @Throws(IOException::class)
    override fun parseData(jp: JsonParser) {
        // Expects the parser on the object's START_OBJECT. Each pass reads a field name and then
        // advances to its value, and the loop ends at the matching END_OBJECT.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val name = jp.currentName
            // This advance is required because the branches below read the value token, not the
            // name.
            jp.nextToken()
            // Text fields are HTML-unescaped, so "&amp;" becomes "&".
            when (name) {
                "params" -> params = ModelParser.parseObject(jp, MutableMap::class.java)
                "is_pagination" -> isPagination = ModelParser.parseObject(jp, Boolean::class.java)
                "pagination_limit_reached" -> paginationLimitReached = ModelParser.parseObject(jp, Boolean::class.java)
                "path" -> path = StringEscapeUtils.unescapeHtml4(jp.valueAsString)
                "detail_title" -> detailTitle = StringEscapeUtils.unescapeHtml4(jp.valueAsString)
                "event_name" -> eventName = StringEscapeUtils.unescapeHtml4(jp.valueAsString)
                "link_title" -> linkTitle = StringEscapeUtils.unescapeHtml4(jp.valueAsString)
                "redirect_id" -> redirectId = ModelParser.parseObject(jp, Int::class.java)
                else -> jp.skipChildren()
            }
        }
    }

    companion object
}
