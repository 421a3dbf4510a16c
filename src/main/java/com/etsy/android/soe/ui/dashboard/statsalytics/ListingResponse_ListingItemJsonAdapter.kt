/*
 * Converts between JSON objects and ListingResponse.ListingItem using Moshi. Child adapters are
 * fetched once from the Moshi instance passed to the constructor. fromJson matches each key
 * against a fixed name table and hands the value to the matching child adapter. It keeps each
 * result in a local nullable variable and builds the item only after the object closes. toJson
 * writes the same nine snake_case keys in table order, so those keys, not the Kotlin property
 * names, are the wire format.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

class ListingResponse_ListingItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListingResponse.ListingItem>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson rely on it. Inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "visits",
        "orders", "revenue", "image", "soe_link", "badge_text", "badge_color")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    /**
     * This non-null adapter is shared by title, visits, orders and revenue, so each of those
     * rejects an explicit JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Shared by image, badge_text and badge_color, which all accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val nullableSOELinkAdapter: JsonAdapter<ListingResponse.SOELink?> =
        moshi.adapter(ListingResponse.SOELink::class.java, emptySet(), "soeLink")

    /**
     * Reads one JSON object. Keys may come in any order, and unknown keys are ignored. Only id,
     * title, visits, orders and revenue are required.
     */
    override fun fromJson(reader: JsonReader): ListingResponse.ListingItem {
        // Each local stays null until its key is read. If a key appears twice, the later value
        // overwrites the earlier one.
        var id: Long? = null
        var title: String? = null
        var formattedVisits: String? = null
        var formattedOrders: String? = null
        var revenueString: String? = null
        var imageUrl: String? = null
        var soeLink: ListingResponse.SOELink? = null
        var badgeText: String? = null
        var badgeColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its value must both be skipped so the reader is positioned at
                    // the next name; skipping only the name would misalign the loop.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here, inside the loop. A key
                // that is absent altogether is caught only after endObject.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                2 -> formattedVisits = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'formattedVisits' was null at ${reader.path}")
                3 -> formattedOrders = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'formattedOrders' was null at ${reader.path}")
                4 -> revenueString = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'revenueString' was null at ${reader.path}")
                // Optional fields take null from either an explicit JSON null or a missing key,
                // because their locals start as null.
                5 -> imageUrl = nullableStringAdapter.fromJson(reader)
                6 -> soeLink = nullableSOELinkAdapter.fromJson(reader)
                7 -> badgeText = nullableStringAdapter.fromJson(reader)
                8 -> badgeColor = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The required checks run in argument order. For example,
        // {"id":5,"title":"Mug","visits":"3","orders":"1"} gets past id through orders and then
        // throws "Required property 'revenueString' missing".
        return ListingResponse.ListingItem(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            title = title ?: throw JsonDataException(
                "Required property 'title' missing at ${reader.path}"),
            formattedVisits = formattedVisits ?: throw JsonDataException(
                "Required property 'formattedVisits' missing at ${reader.path}"),
            formattedOrders = formattedOrders ?: throw JsonDataException(
                "Required property 'formattedOrders' missing at ${reader.path}"),
            revenueString = revenueString ?: throw JsonDataException(
                "Required property 'revenueString' missing at ${reader.path}"),
            imageUrl = imageUrl,
            soeLink = soeLink,
            badgeText = badgeText,
            badgeColor = badgeColor)
    }

    override fun toJson(writer: JsonWriter, value: ListingResponse.ListingItem?) {
        // A null item throws instead of writing JSON null. Callers that need null support must
        // wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("visits")
        stringAdapter.toJson(writer, value.formattedVisits)
        writer.name("orders")
        stringAdapter.toJson(writer, value.formattedOrders)
        writer.name("revenue")
        stringAdapter.toJson(writer, value.revenueString)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("soe_link")
        nullableSOELinkAdapter.toJson(writer, value.soeLink)
        writer.name("badge_text")
        nullableStringAdapter.toJson(writer, value.badgeText)
        writer.name("badge_color")
        nullableStringAdapter.toJson(writer, value.badgeColor)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ListingResponse.ListingItem)"
}
