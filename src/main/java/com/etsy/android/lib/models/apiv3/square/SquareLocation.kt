/*
 * Holds one Square location, with an id and a name parsed from JSON. It also has two publicly
 * settable flags, inProgress and selected, which parsing never touches.
 */
package com.etsy.android.lib.models.apiv3.square

import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class SquareLocation : BaseModel() {

    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(trackedPosition: Int) {}
    var id: String = ""
        private set
    var name: String = ""
        private set
    var inProgress: Boolean = false
    var selected: Boolean = false

    override fun parseData(jp: JsonParser?) {
        // A null parser leaves every field at its default. Otherwise fields are read until
        // END_OBJECT, null values are skipped and unknown keys are passed over with skipChildren.
        jp?.let {
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jp.currentName
                jp.nextToken()
                if (jp.currentToken == JsonToken.VALUE_NULL) {
                    continue
                }
                when (fieldName) {
                    ID -> id = parseString(jp)
                    NAME -> name = parseString(jp)
                    else -> jp.skipChildren()
                }
            }
        }
    }

    /**
     * Shows only the id and name, not the two flags.
     */
    override fun toString(): String =
        "SquareLocation(id='$id', name='$name')"

    companion object {
        const val ID = "id"
        const val NAME = "name"
    }
}
