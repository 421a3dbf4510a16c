/*
 * Parses a search impression metadata JSON object into a new SearchImpressionMetadata, filling
 * three string fields and skipping every other key.
 */
package com.etsy.android.lib.models.apiv3.moshi

import app.util.nextOrDefault
import app.util.nextOrNull
import app.util.nextStringUnescaped
import com.etsy.android.lib.models.SearchImpressionMetadata
import com.squareup.moshi.JsonReader
import com.squareup.moshi.FromJson

class SearchImpressionMetadataJsonAdapter {
    private val DISPLAY_LOCATION = "display_location"
    private val DATA = "data"
    private val LOGGING_KEY = "logging_key"

    @FromJson
    fun fromJson(reader: JsonReader): SearchImpressionMetadata {
        val metadata = SearchImpressionMetadata()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                // Each of the three fields is read with nextStringUnescaped and passes an empty
                // string to nextOrDefault as its default.
                DISPLAY_LOCATION -> metadata.displayLocation =
                    nextOrDefault(reader, ""
                    ) { reader.nextStringUnescaped() }
                DATA -> metadata.data =
                    nextOrDefault(reader, ""
                    ) { reader.nextStringUnescaped() }
                LOGGING_KEY -> metadata.loggingKey =
                    nextOrDefault(reader, ""
                    ) { reader.nextStringUnescaped() }
                else -> reader.skipValue()
            }
        }
        // Closes the object so the caller's reader continues after this value.
        reader.endObject()

        return metadata
    }
}
