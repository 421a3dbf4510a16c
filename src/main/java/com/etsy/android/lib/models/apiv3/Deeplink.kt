/*
 * Holds a deeplink's url, title and event name, filled one field at a time from a Jackson parser
 * through parseField. Its tracked position is fixed at 0 and setting it has no effect. fake()
 * returns an instance with every field null.
 */
package com.etsy.android.lib.models.apiv3

import com.etsy.android.lib.models.BaseFieldModel
import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import java.io.IOException

class Deeplink : BaseFieldModel() {

    var url: String? = null
    var title: String? = null
    var eventName: String? = null

    @Throws(IOException::class)
    override fun parseField(parser: JsonParser?, fieldName: String): Boolean {
        // Only "event_name", "url" and "link_title" are consumed here. Any other field returns false,
        // so it is left unhandled by this method.
        when (fieldName) {
            "event_name" -> eventName = BaseModel.parseString(parser)
            "url" -> url = BaseModel.parseString(parser)
            "link_title" -> title = BaseModel.parseString(parser)
            else -> return false
        }
        return true
    }

    @JsonIgnore
    override fun getTrackedPosition(): Int {
        return 0
    }

    override fun setTrackedPosition(trackedPosition: Int) {
    }

    companion object {

        @JvmStatic
        fun fake(): Deeplink {
            return Deeplink()
        }
    }
}
