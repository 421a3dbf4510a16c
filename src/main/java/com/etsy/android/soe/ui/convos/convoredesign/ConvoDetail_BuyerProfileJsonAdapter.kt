/*
 * Converts ConvoDetail.BuyerProfile to and from JSON objects with Moshi, mapping snake_case keys
 * such as display_name onto the Kotlin properties. fromJson collects values into nullable locals
 * while it walks the object's keys, then builds the profile. It requires display_name, username
 * and avatar_url, and leaves location and local_time null when they are absent or null. toJson
 * writes the keys in the same order as the option list.
 */
package com.etsy.android.soe.ui.convos.convoredesign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConvoDetail_BuyerProfileJsonAdapter(moshi: Moshi) : JsonAdapter<ConvoDetail.BuyerProfile>() {
    /**
     * The position of each key here is the number selectName returns, so reordering this list
     * means renumbering the when cases in fromJson; for example, "avatar_url" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_name", "username",
            "avatar_url", "location", "local_time")

    /**
     * Shared by the three required string keys; when it reads a JSON null, the callers turn that
     * into a JsonDataException instead of storing null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "displayName")

    /**
     * Used for location and local_time, where a JSON null is accepted and kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "location")

    override fun fromJson(reader: JsonReader): ConvoDetail.BuyerProfile {
        // Null here means the key has not been seen yet, so a missing required key and an explicit
        // null produce different error messages.
        var displayName: String? = null
        var username: String? = null
        var avatarUrl: String? = null
        var location: String? = null
        var localTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails at once and reports the reader's
                // current path.
                0 -> displayName = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'displayName' was null at " +
                                "${reader.path}")
                1 -> username = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'username' was null at " +
                                "${reader.path}")
                2 -> avatarUrl = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'avatarUrl' was null at " +
                                "${reader.path}")
                // A later duplicate key overwrites an earlier value, in this case and in every
                // other case.
                3 -> location = nullableStringAdapter.fromJson(reader)
                4 -> localTime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"display_name":"A","username":"b","avatar_url":"u"} yields a profile whose
        // location and localTime are null, while leaving out username throws "Required property".
        return ConvoDetail.BuyerProfile(
                displayName = displayName ?: throw
                JsonDataException("Required property 'displayName' missing at ${reader.path}"),
                username = username ?: throw
                JsonDataException("Required property 'username' missing at ${reader.path}"),
                avatarUrl = avatarUrl ?: throw
                JsonDataException("Required property 'avatarUrl' missing at ${reader.path}"),
                location = location,
                localTime = localTime
        )
    }

    override fun toJson(writer: JsonWriter, value: ConvoDetail.BuyerProfile?) {
        if (value == null) {
            // A null profile is rejected here; to write null, wrap the adapter with nullSafe(), as
            // the message says.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value.avatarUrl)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.name("local_time")
        nullableStringAdapter.toJson(writer, value.localTime)
        writer.endObject()
    }

    /**
     * Capacity 42 only presizes the builder; the resulting text is the same for every instance.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ConvoDetail.BuyerProfile").append(')')
    }
}
