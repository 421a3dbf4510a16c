/*
 * Holds the text of one note in the cart totals, set from the JSON "text" field by parseField,
 * which returns false for any other field name.
 */
package com.etsy.android.lib.models.apiv3.cart

import com.etsy.android.lib.models.BaseFieldModel
import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import java.io.IOException

/**
 * Model of a note in the cart totals.
 */
class TotalsNote : BaseFieldModel() {
    /**
     * lateinit: reading text before it is parsed or read from a parcel throws.
     */
    lateinit var text : String

    @Throws(IOException::class)
    override fun parseField(jp: JsonParser?, fieldName: String): Boolean {
        when(fieldName) {
            "text" -> {
                text = BaseModel.parseString(jp)
                return true
            }

            else -> {
                return false
            }
        }
    }

    // do not use:
    @JsonIgnore
    override fun getTrackedPosition() = 0

    /**
     * The value is ignored, so the tracked position stays 0.
     */
    override fun setTrackedPosition(trackedPosition: Int) {}
}
