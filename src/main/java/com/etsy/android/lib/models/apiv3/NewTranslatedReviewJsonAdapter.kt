/*
 * Reads and writes NewTranslatedReview as a JSON object with a single "review" key, passing the
 * string value to a nullable String adapter obtained from the given Moshi instance.
 */
package com.etsy.android.lib.models.apiv3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewTranslatedReviewJsonAdapter(moshi: Moshi) : JsonAdapter<NewTranslatedReview>() {

    /**
     * selectName returns 0 for the key "review" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("review")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "review")

    override fun fromJson(reader: JsonReader): NewTranslatedReview? {
        var review: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both a JSON null and a missing key leave review null.
                0 -> review = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown fields are skipped, first the name and then the value, so extra keys
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewTranslatedReview(review)
    }

    override fun toJson(writer: JsonWriter, value: NewTranslatedReview?) {
        if (value == null) {
            // Writing null directly throws, and a nullSafe() wrapper handles null instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("review")
        nullableStringAdapter.toJson(writer, value.review)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(NewTranslatedReview)"
}
