/*
 * Converts GiftCardBalances to and from JSON with Moshi. Reading walks one object, matches the USD
 * key and hands its value to the nested amount adapter. Writing emits that single key.
 */
package com.etsy.android.lib.models.apiv3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GiftCardBalancesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GiftCardBalances>() {
    /**
     * selectName returns index 0 for USD, which is what the when branch below matches on.
     */
    private val options: Options = Options.of("USD")

    private val nullableAvailableGiftCardAmountAdapter: JsonAdapter<GiftCardBalances.AvailableGiftCardAmount?> = moshi.adapter<GiftCardBalances.AvailableGiftCardAmount?>(GiftCardBalances.AvailableGiftCardAmount::class.java, emptySet(), "usd")

    public override fun fromJson(reader: JsonReader): GiftCardBalances {
        var usd: GiftCardBalances.AvailableGiftCardAmount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A later duplicate USD key overwrites the earlier value, and an absent key leaves
                // usd null.
                0 -> usd = this.nullableAvailableGiftCardAmountAdapter.fromJson(reader)
                else -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so even an empty object yields a result, with usd null.
        return GiftCardBalances(
            usd = usd
        )
    }

    public override fun toJson(writer: JsonWriter, value: GiftCardBalances?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("USD")
        // The USD key is always written, and a null usd is handed to the nested adapter to encode.
        this.nullableAvailableGiftCardAmountAdapter.toJson(writer, value.usd)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("GiftCardBalances").append(')')
        }
}
