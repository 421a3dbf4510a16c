/*
 * Reads and writes TierMeta JSON with one adapter per field type, all taken from the same Moshi
 * instance. fromJson matches each name against options and keeps each value in a nullable local.
 * Once the object ends, it builds TierMeta and fills any absent key from the data class defaults.
 * toJson writes all three keys in that same order.
 */
package com.etsy.android.soe.ui.tiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TierMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TierMeta>() {
    /**
     * The order here fixes the indices 0, 1 and 2 used in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eligibility", "tier",
        "full_tier_label")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "eligibility")

    private val tierEnumAdapter: JsonAdapter<TierEnum> = moshi.adapter(TierEnum::class.java,
        emptySet(), "tier")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "fullTierLabel")

    @Suppress("unchecked_cast")
    public override fun fromJson(reader: JsonReader): TierMeta {
        var eligibility: Boolean? = null
        var tier: TierEnum? = null
        var fullTierLabel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any known key throws. Unknown names are skipped along with
            // their values, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> eligibility = booleanAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'eligibility' was null at ${reader.path}")
                1 -> tier = tierEnumAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'tier' was null at ${reader.path}")
                2 -> fullTierLabel = stringAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'fullTierLabel' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"tier":"PLUS"} gives eligibility false, tier PLUS and label Shopfront,
        // because only tier was set.
        return TierMeta(
            eligibility = eligibility ?: TierMeta().eligibility,
            tier = tier ?: TierMeta().tier,
            fullTierLabel = fullTierLabel ?: TierMeta().fullTierLabel
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: TierMeta?) {
        // Null is rejected rather than written as JSON null. Callers that need a null written must
        // wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eligibility")
        booleanAdapter.toJson(writer, value.eligibility)
        writer.name("tier")
        tierEnumAdapter.toJson(writer, value.tier)
        writer.name("full_tier_label")
        stringAdapter.toJson(writer, value.fullTierLabel)
        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TierMeta").append(')')
    }
}
