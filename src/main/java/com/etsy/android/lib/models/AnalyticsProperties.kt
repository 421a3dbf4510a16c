/*
 * Collects every JSON field of an object into a map keyed by attribute name, parsing each value as
 * a string.
 */
package com.etsy.android.lib.models

import com.etsy.android.lib.logger.AnalyticsLogAttribute
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser

class AnalyticsProperties : BaseFieldModel(){

    val analyticsProperties : HashMap<AnalyticsLogAttribute, Any> = HashMap()

    override fun parseField(parser: JsonParser?, fieldName: String): Boolean {
        analyticsProperties[AnalyticsLogAttribute(fieldName)] = BaseModel.parseString(parser)
        return true
    }

    /**
     * Position tracking does nothing here: reads return 0 and writes are ignored.
     */
    @JsonIgnore
    override fun getTrackedPosition(): Int = 0

    override fun setTrackedPosition(position: Int) {}

}
