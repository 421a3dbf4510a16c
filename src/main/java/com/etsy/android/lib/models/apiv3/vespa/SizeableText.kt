/*
 * Holds a text block parsed from JSON with its size, text, and top and bottom padding. It reports
 * the sizeable text view type and a fixed tracked position of 0.
 */
package com.etsy.android.lib.models.apiv3.vespa

import app.resources.ViewIds
import com.etsy.android.lib.models.BaseBackgroundColorFieldModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser

class SizeableText : BaseBackgroundColorFieldModel() {
    lateinit var size: SizeableTextSize
    lateinit var text: String

    /**
     * Each padding object is created once and mutated in place by parseField, so a missing padding
     * key leaves its value at 0.
     */
    val paddingTop = SizeableTextPadding()
    val paddingBottom = SizeableTextPadding()

    override fun getViewType(): Int {
        return ViewIds.view_type_sizeable_text
    }

    override fun parseField(parser: JsonParser?, fieldName: String): Boolean {
        var parsedField = false
        when (fieldName) {
            "size" -> {
                val textSize = SizeableTextSize()
                // Wraps the raw string in a new SizeableTextSize; a null parser yields an empty
                // value.
                textSize.value = parser?.valueAsString ?: ""
                size = textSize
                parsedField = true
            }
            "text" -> {
                text = parseString(parser)
                parsedField = true
            }
            "padding_top" -> {
                // Uses Jackson's int conversion, and a null parser gives 0.
                paddingTop.value = parser?.valueAsInt ?: 0
                parsedField = true
            }
            "padding_bottom" -> {
                paddingBottom.value = parser?.valueAsInt ?: 0
                parsedField = true
            }
        }
        return parsedField
    }

    @JsonIgnore
    override fun getTrackedPosition(): Int = 0

    override fun setTrackedPosition(position: Int) {}
}
