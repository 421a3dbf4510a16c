/*
 * Converts one banner list entry between JSON and
 * LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson with Moshi. It maps the snake_case key
 * item_type to itemType and hands the nested banner object to the adapter Moshi supplies for
 * BannerDetailJson. fromJson collects the fields into local nullable variables in whatever key
 * order they arrive, and builds the object only after the closing brace, so the required-field
 * checks run once every key has been seen. toJson writes both keys in a fixed order.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LargeBannerViewHeaderSdlJson_LargeBannerViewItemJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson>() {

    /**
     * Index order here is the contract with the when branches in fromJson: item_type is 0 and
     * banner is 1, so reordering or adding names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_type", "banner")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemType")

    private val bannerDetailJsonAdapter: JsonAdapter<LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson> = moshi.adapter(LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson::class.java, emptySet(), "banner")

    override fun fromJson(reader: JsonReader): LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson? {
        reader.beginObject()
        var itemType: String? = null
        var banner: LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson? = null

        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 for an unknown key. A repeated
            // key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    itemType = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here. An absent key is handled separately
                    // and is only caught when the object is built below.
                    if (itemType == null) {
                        throw JsonDataException("Non-null value 'itemType' was null at ${reader.path}")
                    }
                }
                1 -> {
                    banner = bannerDetailJsonAdapter.fromJson(reader)
                    if (banner == null) {
                        throw JsonDataException("Non-null value 'banner' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson(
                itemType = itemType ?: throw JsonDataException("Required property 'itemType' missing at ${reader.path}"),
                banner = banner ?: throw JsonDataException("Required property 'banner' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)
        writer.name("banner")
        bannerDetailJsonAdapter.toJson(writer, value.banner)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson)"
}
