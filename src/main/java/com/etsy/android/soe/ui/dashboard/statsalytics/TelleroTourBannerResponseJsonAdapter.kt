/*
 * Converts TelleroTourBannerResponse to and from a JSON object whose four members are all required
 * and non-null. fromJson reads the members in any order into nullable locals, passes both action
 * objects to whatever adapter Moshi resolves for TelleroActionResponse, and checks for missing
 * members only after the object ends. toJson emits title, subtitle, start_action and
 * dismiss_action in that order.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TelleroTourBannerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TelleroTourBannerResponse>() {
    /**
     * Indexes 0 to 3 here select the when branches in fromJson, so inserting or reordering a name
     * shifts every branch after it.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
        "start_action", "dismiss_action")

    public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * One adapter serves both start_action and dismiss_action, since both hold the same type.
     */
    public val telleroActionResponseAdapter: JsonAdapter<TelleroActionResponse> =
        moshi.adapter(TelleroActionResponse::class.java, emptySet(), "primaryAction")

    public override fun fromJson(reader: JsonReader): TelleroTourBannerResponse {
        var title: String? = null
        var subtitle: String? = null
        var primaryAction: TelleroActionResponse? = null
        var secondaryAction: TelleroActionResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'title' was null at ${reader.path}")
                }
                1 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'subtitle' was null at ${reader.path}")
                }
                2 -> {
                    // Error messages use the property name primaryAction, not the JSON name
                    // start_action, so a JSON null here reports 'primaryAction' with the reader's
                    // path.
                    primaryAction = telleroActionResponseAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'primaryAction' was null at ${reader.path}")
                }
                3 -> {
                    secondaryAction = telleroActionResponseAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'secondaryAction' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole unmatched value, including nested objects or arrays, so
                    // the next hasNext sees the following member.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A member absent from the input leaves its local null and fails here; for example an
        // object with title, subtitle and start_action but no dismiss_action fails on
        // secondaryAction.
        return TelleroTourBannerResponse(
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
            subtitle = subtitle ?: throw JsonDataException(
                    "Required property 'subtitle' missing at ${reader.path}"),
            primaryAction = primaryAction ?: throw JsonDataException(
                    "Required property 'primaryAction' missing at ${reader.path}"),
            secondaryAction = secondaryAction ?: throw JsonDataException(
                    "Required property 'secondaryAction' missing at ${reader.path}")
        )
    }

    public override fun toJson(writer: JsonWriter, value: TelleroTourBannerResponse?): Unit {
        // A null value is rejected; callers wanting null output must use the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("start_action")
        telleroActionResponseAdapter.toJson(writer, value.primaryAction)
        writer.name("dismiss_action")
        telleroActionResponseAdapter.toJson(writer, value.secondaryAction)
        writer.endObject()
    }

    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("TelleroTourBannerResponse").append(')')
    }
}
