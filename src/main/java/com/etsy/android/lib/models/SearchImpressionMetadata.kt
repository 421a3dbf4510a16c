/*
 * Reads a search impression's data, logging key and display location from a streaming JSON object,
 * leaving any field whose value is null unchanged and skipping unknown fields with their nested
 * content.
 */
package com.etsy.android.lib.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class SearchImpressionMetadata : BaseModel() {
    var data: String? = null
    var loggingKey: String? = null
    var displayLocation: String? = null

    public override fun parseData(parser: JsonParser?) {
        parser?.let {
            while (it.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = it.getCurrentName()
                // Moves from the field name to its value, so each branch below reads the value
                // token.
                it.nextToken()

                if (it.currentToken == JsonToken.VALUE_NULL) {
                    continue
                }

                fieldName?.let { name ->
                    when (name) {
                        "data" -> data = BaseModel.parseString(it)
                        "logging_key" -> loggingKey = BaseModel.parseString(it)
                        "display_location" -> displayLocation = BaseModel.parseString(it)
                        else -> it.skipChildren()
                    }
                }
            }
        }
    }

    @JsonIgnore
    override fun getTrackedPosition(): Int = 0

    /**
     * The position is discarded, so the getter keeps returning zero.
     */
    override fun setTrackedPosition(position: Int) {
        // do nothing!
    }
}
