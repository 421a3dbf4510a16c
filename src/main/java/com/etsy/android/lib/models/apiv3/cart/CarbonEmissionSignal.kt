/*
 * Holds the text of a carbon emission signal read from JSON, taking only the "text" field. Its
 * tracked position is always 0, and the setter ignores its input.
 */
package com.etsy.android.lib.models.apiv3.cart

import com.etsy.android.lib.models.BaseFieldModel
import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser

class CarbonEmissionSignal : BaseFieldModel() {
    lateinit var signalText: String

    override fun parseField(parser: JsonParser, fieldName: String): Boolean {
        when (fieldName) {
            "text" -> {
                signalText = BaseModel.parseString(parser)
                return true
            }
        }
        // Returning false reports the field as unhandled.
        return false
    }

    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(trackedPosition: Int) {}
}
