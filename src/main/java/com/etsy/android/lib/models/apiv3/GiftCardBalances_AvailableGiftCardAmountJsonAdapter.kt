/*
 * Converts the available/pending amount object to and from JSON. Reading loops over the object's
 * keys, stores the two known string fields and skips anything else. Writing always emits both keys
 * in a fixed order.
 */
package com.etsy.android.lib.models.apiv3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GiftCardBalances_AvailableGiftCardAmountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GiftCardBalances.AvailableGiftCardAmount>() {
    /**
     * selectName returns 0 for available and 1 for pending, matching the branches below.
     */
    private val options: Options = Options.of("available", "pending")

    /**
     * This one string adapter is shared by both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "available")

    public override fun fromJson(reader: JsonReader): GiftCardBalances.AvailableGiftCardAmount {
        var available: String? = null
        var pending: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> available = this.nullableStringAdapter.fromJson(reader)
                // For a duplicate key, the last occurrence wins.
                1 -> pending = this.nullableStringAdapter.fromJson(reader)
                else -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's value so the loop lands on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys leave their field null, so an empty object yields both amounts null.
        return GiftCardBalances.AvailableGiftCardAmount(
            available = available,
            pending = pending
        )
    }

    public override fun toJson(writer: JsonWriter, value: GiftCardBalances.AvailableGiftCardAmount?) {
        if (value == null) {
            // Null input is rejected here, so callers that need null output must wrap this
            // adapter.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        this.nullableStringAdapter.toJson(writer, value.available)
        writer.name("pending")
        this.nullableStringAdapter.toJson(writer, value.pending)
        writer.endObject()
    }

    public override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("GiftCardBalances.AvailableGiftCardAmount").append(')')
        }
}
