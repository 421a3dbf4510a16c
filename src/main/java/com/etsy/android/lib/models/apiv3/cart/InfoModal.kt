/*
 * Holds an info modal's header and body strings read from JSON. Both are nullable and stay null if
 * their field is absent.
 */
package com.etsy.android.lib.models.apiv3.cart

import com.etsy.android.lib.models.BaseFieldModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser

class InfoModal : BaseFieldModel() {
    var header: String? = null
    var body: String? = null

    /**
     * A matched name stores the parsed string and yields true. Any other name yields false.
     */
    override fun parseField(parser: JsonParser, fieldName: String) = when (fieldName) {
        "modal_header" -> {
            header = parseString(parser)
            true
        }

        "modal_body" -> {
            body = parseString(parser)
            true
        }

        else -> false
    }

    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(trackedPosition: Int) {
        // no-op
    }
}
