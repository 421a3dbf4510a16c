/*
 * Holds one filter facet parsed from JSON, a count string and an attribute value, filled field by
 * field through parseField. Equality and hashing use only the attribute value, so facets differing
 * only in count compare equal.
 */
package com.etsy.android.lib.models.apiv3.filters

import com.etsy.android.lib.models.BaseFieldModel
import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import java.io.IOException

class ValueFacet : BaseFieldModel() {
    var count: String? = null
    var attributeValue: AttributeValue? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class comparison makes null and any subclass instance unequal.
        if (ValueFacet::class.java != other?.javaClass) {
            return false
        }
        val that = other as ValueFacet
        return this.attributeValue == that.attributeValue
    }

    override fun hashCode() = attributeValue?.hashCode() ?: 0

    @Throws(IOException::class)
    override fun parseField(parser: JsonParser?, fieldName: String): Boolean {
        // Known names store the parsed value and return true; any other name returns false and
        // leaves both fields unchanged.
        when (fieldName) {
            ATTRIBUTE_VALUE -> attributeValue = BaseModel.parseObject(parser, AttributeValue::class.java)
            "count" -> count = BaseModel.parseString(parser)
            else -> return false
        }
        return true
    }

    override fun toString(): String =
        "ValueFacet(" +
        "count=$count, " +
        "attributeValue=$attributeValue" +
        ")"

    /**
     * Position is fixed at zero and the setter discards its input; JsonIgnore keeps this getter
     * out of Jackson serialization.
     */
    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(@Suppress("UNUSED_PARAMETER") trackedPosition: Int) {}

    companion object {
        const val ATTRIBUTE_VALUE = "attribute_value"
    }
}
