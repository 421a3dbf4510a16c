/*
 * Wraps the list of StaticFilterAttribute entries for the static filters. parseField reads only
 * the "attributes" array, which in turn parses each attribute's id, name and values, and returns
 * false for every other field name.
 */
package com.etsy.android.lib.models.apiv3.filters

import com.etsy.android.lib.models.BaseFieldModel
import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import java.io.IOException

public class StaticFilters:BaseFieldModel() {
    public var attributes:List<StaticFilterAttribute>? = emptyList()

    @Throws(IOException::class)
    override fun parseField(parser:JsonParser?, fieldName:String):Boolean {
        when (fieldName) {
            "attributes" -> attributes = BaseModel.parseArray(parser, StaticFilterAttribute::class.java)

            else -> return false

        }
        return true
    }

    @JsonIgnore
    override fun getTrackedPosition() = 0

    /**
     * Position tracking is a no-op here as well, so getTrackedPosition always returns 0.
     */
    override fun setTrackedPosition(value: Int) {}
}
