/*
 * Models a numeric range facet whose max, min and count are kept as strings and whose scale is a
 * nested AttributeValue. parseField assigns a value for each of the four known field names and
 * returns true. Any other name returns false without consuming anything here.
 */
package com.etsy.android.lib.models.apiv3.filters

import com.etsy.android.lib.models.BaseFieldModel
import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import java.io.IOException

public class RangeFacet:BaseFieldModel() {
    public var max:String? = null
    public var min:String? = null
    public var count:String? = null
    public var scale:AttributeValue? = null

    @Throws(IOException::class)
    override fun parseField(parser:JsonParser?, fieldName:String):Boolean {
        when (fieldName) {
            "max" -> max = BaseModel.parseString(parser)
            "min" -> min = BaseModel.parseString(parser)
            "count" -> count = BaseModel.parseString(parser)
            "scale" -> scale = BaseModel.parseObject(parser, AttributeValue::class.java)

            else -> return false

        }
        return true
    }

    /**
     * The tracked position is fixed at 0 and the setter ignores its argument, so no position is
     * ever stored on a facet.
     */
    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(trackedPosition: Int) {}
}
