/*
 * Reads and writes TextInputConstant as a JSON object for Moshi. fromJson matches each key against
 * a fixed option list and decodes it with a shared String or Int adapter. It records a found flag
 * per field and skips unknown keys. The object is then built by copying over a default instance.
 * toJson writes all four keys in a fixed order, using the same two delegate adapters.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * kotlin.String
 * kotlin.Int
 * ```
 */
public class TextInputConstantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextInputConstant>() {
    /**
     * The positions in this list are the indexes that selectName returns, so they must stay in
     * step with the when branches below. For example, "maximum_characters" is index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field_type",
            "minimum_characters", "maximum_characters", "invalid_characters_pattern")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fieldType")

    /**
     * The boxed Integer type lets the adapter yield null for a JSON null. A primitive Int would
     * reject it, which would break these nullable fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "minimumCharacters")

    public override fun fromJson(reader: JsonReader): TextInputConstant {
        var fieldType: String? = null
        var minimumCharacters: Int? = null
        var maximumCharacters: Int? = null
        var invalidCharactersPattern: String? = null
        var fieldTypeFound: Boolean = false
        var minimumCharactersFound: Boolean = false
        var maximumCharactersFound: Boolean = false
        var invalidCharactersPatternFound: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matched name and returns its index. It returns -1 for a name
            // not in the options, leaving that name unread.
            when (reader.selectName(this.options)) {
                0 -> {
                    fieldType = this.nullableStringAdapter.fromJson(reader)
                    fieldTypeFound = true
                }
                1 -> {
                    minimumCharacters = this.nullableIntAdapter.fromJson(reader)
                    minimumCharactersFound = true
                }
                2 -> {
                    maximumCharacters = this.nullableIntAdapter.fromJson(reader)
                    maximumCharactersFound = true
                }
                3 -> {
                    invalidCharactersPattern = this.nullableStringAdapter.fromJson(reader)
                    invalidCharactersPatternFound = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name. Otherwise the next loop pass
                    // would read this value as if it were a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field takes the parsed value only if its key was seen, and otherwise the
        // constructor default. For example, {"minimum_characters":3} yields minimumCharacters 3
        // and null for the other three fields.
        return TextInputConstant().copy(fieldType = if (fieldTypeFound) fieldType else
            TextInputConstant().fieldType,
              minimumCharacters =  if (minimumCharactersFound) minimumCharacters else
            TextInputConstant().minimumCharacters ,
              maximumCharacters = if (maximumCharactersFound) maximumCharacters else
            TextInputConstant().maximumCharacters,
              invalidCharactersPattern = if (invalidCharactersPatternFound) invalidCharactersPattern else
            TextInputConstant().invalidCharactersPattern)
    }

    public override fun toJson(writer: JsonWriter, value: TextInputConstant?): Unit {
        // Only a non-null instance can be written. A nullable value needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field_type")
        this.nullableStringAdapter.toJson(writer, value.fieldType)
        writer.name("minimum_characters")
        // Whether a null count appears in the output, along with its name, depends on the writer's
        // serializeNulls setting.
        this.nullableIntAdapter.toJson(writer, value.minimumCharacters)
        writer.name("maximum_characters")
        this.nullableIntAdapter.toJson(writer, value.maximumCharacters)
        writer.name("invalid_characters_pattern")
        this.nullableStringAdapter.toJson(writer, value.invalidCharactersPattern)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TextInputConstant").append(')')
    }
}
