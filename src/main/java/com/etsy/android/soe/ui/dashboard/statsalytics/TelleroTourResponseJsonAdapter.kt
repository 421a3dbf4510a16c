/*
 * Parses and writes the top-level TelleroTourResponse object by passing its banner member to the
 * adapter Moshi resolves for TelleroTourBannerResponse, and its steps array to a list adapter
 * built over TelleroTourStepResponse. Both members must be present and non-null; an empty steps
 * array is accepted and yields an empty list. The nested adapters are looked up once, when this
 * adapter is constructed, and reused on every call.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class TelleroTourResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TelleroTourResponse>() {
    /**
     * Index 0 is banner and 1 is steps, matching the when branches in fromJson.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("banner", "steps")

    public val telleroTourBannerResponseAdapter: JsonAdapter<TelleroTourBannerResponse> =
        moshi.adapter(TelleroTourBannerResponse::class.java, emptySet(), "banner")

    /**
     * The parameterized type keeps the element type, so each entry is read by the
     * TelleroTourStepResponse adapter instead of as a raw map.
     */
    public val listOfTelleroTourStepResponseAdapter: JsonAdapter<List<TelleroTourStepResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TelleroTourStepResponse::class.java),
        emptySet(), "steps")

    public override fun fromJson(reader: JsonReader): TelleroTourResponse {
        var banner: TelleroTourBannerResponse? = null
        var steps: List<TelleroTourStepResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    banner = telleroTourBannerResponseAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'banner' was null at ${reader.path}")
                }
                1 -> {
                    // A JSON null for steps throws here, while [] passes as an empty list; an
                    // error inside any element propagates out of this call.
                    steps = listOfTelleroTourStepResponseAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'steps' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so {"banner":{...}} without steps fails here with
        // 'steps' missing.
        return TelleroTourResponse(
            banner = banner ?: throw JsonDataException("Required property 'banner' missing at ${reader.path}"),
            steps = steps ?: throw JsonDataException("Required property 'steps' missing at ${reader.path}")
        )
    }

    public override fun toJson(writer: JsonWriter, value: TelleroTourResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        telleroTourBannerResponseAdapter.toJson(writer, value.banner)
        writer.name("steps")
        listOfTelleroTourStepResponseAdapter.toJson(writer, value.steps)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the result: 21 for the prefix, 19 for the type name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TelleroTourResponse").append(')')
    }
}
