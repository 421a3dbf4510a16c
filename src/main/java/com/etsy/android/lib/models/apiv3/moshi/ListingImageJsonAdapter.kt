/*
 * Builds a ListingImage from one JSON object as a Moshi @FromJson adapter, reading name-value
 * pairs straight off the JsonReader. Each recognised key writes one property of a fresh model.
 * Paired keys such as "height" and "full_height" write the same property, so whichever comes later
 * in the JSON wins. Keys not listed are skipped, so new server fields do not break parsing.
 */
package com.etsy.android.lib.models.apiv3.moshi

import app.util.nextOrDefault
import app.util.nextOrNull
import app.util.nextStringUnescaped
import app.util.parseColorOrDefault
import com.etsy.android.lib.models.ListingImage
import com.squareup.moshi.JsonReader
import com.squareup.moshi.FromJson

class ListingImageJsonAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): ListingImage {
        // The model starts from its own defaults, so any key missing from the JSON leaves that
        // property untouched.
        val model = ListingImage()
        // Throws unless the reader is positioned at the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            val name: String? = reader.nextName()
            // Null or unknown names have their value skipped
            when (name) {
                "url_170x135" -> model.url170x135 = reader.nextOrDefault("") { reader.nextString() }
                "url_300x300" -> model.url300x300 = reader.nextOrDefault("") { reader.nextString() }
                "url_570xN" -> model.url570xN = reader.nextOrDefault("") { reader.nextString() }
                "url_75x75" -> model.url75x75 = reader.nextOrDefault("") { reader.nextString() }
                "url_fullxfull" -> model.urlFullxFull = reader.nextOrDefault("") { reader.nextString() }
                "url_224xN" -> model.url224xN = reader.nextOrDefault("") { reader.nextString() }
                "blue" -> model.blue = reader.nextOrDefault(0) { reader.nextInt() }
                "green" -> model.green = reader.nextOrDefault(0) { reader.nextInt() }
                "hue" -> model.hue = reader.nextOrDefault(0) { reader.nextInt() }
                "red" -> model.red = reader.nextOrDefault(0) { reader.nextInt() }
                "rank" -> model.rank = reader.nextOrDefault(0) { reader.nextInt() }
                "saturation" -> model.saturation = reader.nextOrDefault(0) { reader.nextInt() }
                "url" -> {
                    // Unlike the other image URLs, url is read with nextOrNull rather than given
                    // an empty-string default.
                    model.url = reader.nextOrNull { reader.nextString() }
                }
                "url_340x270" -> model.url340x270 = reader.nextOrDefault("") { reader.nextString() }
                "url_680x540" -> model.url680x540 = reader.nextOrDefault("") { reader.nextString() }
                "color" ->
                    model.hexColor = parseColorOrDefault(reader.nextOrNull { reader.nextStringUnescaped() })
                "listing_image_id", "image_id" -> model.imageId.id = reader.nextOrNull {
                    // Both id keys store into the existing imageId holder instead of replacing it.
                    reader.nextString()
                }
                "full_height", "height" -> model.fullHeight = reader.nextOrDefault(0) { reader.nextInt() }
                "full_width", "width" -> model.fullWidth = reader.nextOrDefault(0) { reader.nextInt() }
                else -> reader.skipValue()
            }
        }

        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        return model
    }
}
