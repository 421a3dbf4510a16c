/*
 * Reads and writes LargeBannerViewHeaderSdlJson with Moshi. fromJson matches item_type,
 * large_banner_view and identifier by index, hands the array to a Moshi adapter for
 * List<LargeBannerViewItemJson>, and builds the header only after the object closes. All three
 * keys are required, none may be JSON null, and unknown keys are skipped. toJson writes the same
 * three keys in the same order and throws on a null header.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

class LargeBannerViewHeaderSdlJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LargeBannerViewHeaderSdlJson>() {
    /**
     * Positions 0, 1 and 2 here select the matching when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_type",
        "large_banner_view", "identifier")

    /**
     * Shared by itemType and identifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "itemType")

    /**
     * newParameterizedType keeps the element type of the list visible to Moshi, so each array
     * element is decoded as LargeBannerViewItemJson by the adapter Moshi returns for that type.
     */
    private val listOfLargeBannerViewItemJsonAdapter: JsonAdapter<List<LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson>>
            = moshi.adapter(newParameterizedType(List::class.java, LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson::class.java),
                emptySet(), "list")

    /**
     * A repeated key overwrites its earlier value. When several keys are missing, the exception
     * names the first in the order itemType, list, identifier, so {"identifier":"x"} reports
     * itemType.
     */
    override fun fromJson(reader: JsonReader): LargeBannerViewHeaderSdlJson? {
        var itemType: String? = null
        var list: List<LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson>? = null
        var identifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itemType = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'itemType' was null at "
                                    + reader.path)
                }
                1 -> {
                    // An empty array is accepted and yields an empty list; only a JSON null fails
                    // here.
                    list = listOfLargeBannerViewItemJsonAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'list' was null at "
                                    + reader.path)
                }
                2 -> {
                    identifier = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'identifier' was null at "
                                    + reader.path)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown key's whole value, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LargeBannerViewHeaderSdlJson(
                itemType = itemType ?: throw JsonDataException("Required property 'itemType' missing at "
                        + reader.path),
                list = list ?: throw JsonDataException("Required property 'list' missing at "
                        + reader.path),
                identifier = identifier ?: throw JsonDataException("Required property 'identifier' missing at "
                        + reader.path)
        )
    }

    /**
     * The list goes through the same list adapter used for reading, so items are written in their
     * stored order.
     */
    override fun toJson(writer: JsonWriter, value: LargeBannerViewHeaderSdlJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)
        writer.name("large_banner_view")
        listOfLargeBannerViewItemJsonAdapter.toJson(writer, value.list)
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LargeBannerViewHeaderSdlJson)"
}
