/*
 * Converts Translation to and from a JSON object for Moshi. fromJson reads keys in any order,
 * matches them against six option names and decodes each value with a String adapter or a list
 * adapter. It tracks which keys were present, skipping the rest, and then copies the found values
 * onto a default instance. toJson writes all six keys in the declared order, delegating values to
 * the same adapters.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * kotlin.String
 * kotlin.collections.List<kotlin.Any>
 * ```
 */
public class TranslationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Translation>() {
    /**
     * List order defines the selectName indexes used in fromJson. For example, "tags" is 4 and
     * "compliance_summary" is 5, so reordering here requires matching changes to the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language_code",
            "language", "title", "description", "tags", "compliance_summary")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "languageCode")

    /**
     * The element type is Any, so Moshi's Object adapter decodes each tag into a String, Double,
     * Boolean, List, Map or null, depending on its JSON type.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Any::class.java),
            emptySet(), "tags")

    public override fun fromJson(reader: JsonReader): Translation {
        var languageCode: String? = null
        var language: String? = null
        var title: String? = null
        var description: String? = null
        var tags: List<Any>? = null
        var complianceSummary: String? = null
        var languageCodeFound: Boolean = false
        var languageFound: Boolean = false
        var titleFound: Boolean = false
        var descriptionFound: Boolean = false
        var tagsFound: Boolean = false
        // A found flag is needed for each field because a null local alone cannot tell a missing
        // key from an explicit JSON null.
        var complianceSummaryFound: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A matched name is consumed and its index returned. An unmatched name returns -1 and
            // is left for the reader to skip.
            when (reader.selectName(this.options)) {
                0 -> {
                    languageCode = this.nullableStringAdapter.fromJson(reader)
                    languageCodeFound = true
                }
                1 -> {
                    language = this.nullableStringAdapter.fromJson(reader)
                    languageFound = true
                }
                2 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    titleFound = true
                }
                3 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    descriptionFound = true
                }
                4 -> {
                    tags = this.nullableListOfAnyAdapter.fromJson(reader)
                    tagsFound = true
                }
                5 -> {
                    complianceSummary = this.nullableStringAdapter.fromJson(reader)
                    complianceSummaryFound = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned on the next key, including for
                    // nested objects or arrays under unknown names.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that were present take their parsed values, and absent keys fall back to the
        // constructor defaults. For example, {"title":"A","tags":["x",2]} gives title "A", tags
        // ["x", 2.0] and null for the other four fields.
        return Translation().copy(languageCode = if (languageCodeFound)
        languageCode else Translation().languageCode,
                language = if (languageFound)
        language else Translation().language ,
                title = if (titleFound)
        title else Translation().title,
                description = if (descriptionFound)
        description else
            Translation().description,
                tags = if (tagsFound)
        tags else Translation().tags,
                complianceSummary = if (complianceSummaryFound) complianceSummary else
            Translation().complianceSummary)
    }

    public override fun toJson(writer: JsonWriter, value: Translation?): Unit {
        // Writing requires a non-null value. Null handling belongs to the nullSafe wrapper around
        // this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language_code")
        this.nullableStringAdapter.toJson(writer, value.languageCode)
        writer.name("language")
        this.nullableStringAdapter.toJson(writer, value.language)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("tags")
        // Tags are written back through the Object-based list adapter, so numbers read as Double
        // come out in their Double form.
        this.nullableListOfAnyAdapter.toJson(writer, value.tags)
        writer.name("compliance_summary")
        this.nullableStringAdapter.toJson(writer, value.complianceSummary)
        writer.endObject()
    }

    /**
     * The returned text names the adapter and its target type and has no effect on parsing.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Translation").append(')')
    }
}
