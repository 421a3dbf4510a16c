/*
 * Moshi adapter that reads a JSON object into an InfoModal, taking body from modal_body and header
 * from modal_header and skipping every other key.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.cart.InfoModal
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import app.util.nextOrNull
import app.util.nextStringUnescaped

@Suppress("unused")
class InfoModalAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): InfoModal {
        val item = InfoModal()
        with(reader) {
            beginObject()
            // Keys may arrive in any order; every value, including unknown ones passed to
            // skipValue, must be consumed so the reader stays aligned for endObject.
            while (hasNext()) {
                when (nextName()) {
                    "modal_body" -> item.body = nextOrNull {
                        nextStringUnescaped()
                    }
                    "modal_header" -> item.header = nextOrNull {
                        nextStringUnescaped()
                    }
                    else -> skipValue()
                }
            }
            endObject()
        }
        return item
    }
}
