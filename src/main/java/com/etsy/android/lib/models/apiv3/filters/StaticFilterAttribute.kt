/*
 * Models one static filter attribute with an id, a name and a list of AttributeValue options.
 * parseField fills name and id as strings and values as an array of AttributeValue. It returns
 * false for any other field name.
 */
package com.etsy.android.lib.models.apiv3.filters

import com.etsy.android.lib.models.BaseFieldModel
import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import java.io.IOException

public class StaticFilterAttribute:BaseFieldModel() {
    public var id:String? = null
    public var name:String? = null
    /**
     * Defaults to an empty list, but the nullable type means readers must still handle null.
     */
    public var values:List<AttributeValue>? = emptyList()

    @Throws(IOException::class)
    override fun parseField(parser:JsonParser?, fieldName:String):Boolean {
        when (fieldName) {
            "name" -> name = BaseModel.parseString(parser)
            "id" -> id = BaseModel.parseString(parser)
            "values" -> values = BaseModel.parseArray(parser, AttributeValue::class.java)

            else -> return false

        }
        return true
    }

    /**
     * Always reports position 0, and the setter discards its input.
     */
    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(trackedPosition: Int) {}
}
