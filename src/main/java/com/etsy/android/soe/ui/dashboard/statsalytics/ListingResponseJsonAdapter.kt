/*
 * Reads and writes ListingResponse by hand with Moshi's streaming JsonReader and JsonWriter. The
 * constructor gets one delegate adapter per field type from the Moshi instance. fromJson walks the
 * object once, matches each key to an index in the options table, hands the value to that field's
 * delegate, and builds the data class only after the object is closed. A required field fails in
 * two ways: an explicit JSON null throws while reading, and a missing key throws at construction.
 * toJson writes every key in a fixed order through the same delegates.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ListingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListingResponse>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on it. For example, "sort_by" is at index 2, so it goes to sortBy.
     * Reordering this list without renumbering those branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listings", "pagination",
            "sort_by", "sort_direction", "section_header", "section_subheader", "selected_date_range",
            "date_ranges", "selected_listings_filter", "listings_filters", "selected_dates_string")

    private val listOfListingItemAdapter: JsonAdapter<List<ListingResponse.ListingItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ListingResponse.ListingItem::class.java),
                    emptySet(), "listings")

    private val paginationAdapter: JsonAdapter<ListingResponse.Pagination> =
            moshi.adapter(ListingResponse.Pagination::class.java, emptySet(), "pagination")

    /**
     * One String adapter serves all four required string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sortBy")

    /**
     * This one delegate is shared by selected_date_range and selected_listings_filter. The last
     * argument only labels the field in Moshi's messages.
     */
    private val nullableTelleroSelectionResponseAdapter:
            JsonAdapter<TelleroSelectionResponse?> =
            moshi.adapter(TelleroSelectionResponse::class.java, emptySet(), "selectedDateRange")

    private val nullableListOfTelleroSelectionResponseAdapter:
            JsonAdapter<List<TelleroSelectionResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TelleroSelectionResponse::class.java),
                    emptySet(), "dateRangeOptions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "selectedDateString")

    override fun toString() = "GeneratedJsonAdapter(ListingResponse)"

    /**
     * Each local starts as null, so null stands for "not seen yet". A repeated key simply
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ListingResponse {
        var listings: List<ListingResponse.ListingItem>? = null
        var pagination: ListingResponse.Pagination? = null
        var sortBy: String? = null
        var sortDirection: String? = null
        var sectionHeader: String? = null
        var sectionSubheader: String? = null
        var selectedDateRange: TelleroSelectionResponse? = null
        var dateRangeOptions: List<TelleroSelectionResponse>? = null
        var selectedListingType: TelleroSelectionResponse? = null
        var listingTypeOptions: List<TelleroSelectionResponse>? = null
        var selectedDateString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any name not in options gives -1. Its name and whole value are then skipped, so
            // extra server fields are ignored. For example, "extra":{"a":1} is passed over
            // entirely.
            when (reader.selectName(options)) {
                // A null from the delegate means the JSON held an explicit null for a non-null
                // field. The error reports the reader path at that point.
                0 -> listings = listOfListingItemAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'listings' was null at ${reader.path}")
                1 -> pagination = paginationAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'pagination' was null at ${reader.path}")
                2 -> sortBy = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'sortBy' was null at ${reader.path}")
                3 -> sortDirection = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'sortDir' was null at ${reader.path}")
                4 -> sectionHeader = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'sectionHeader' was null at ${reader.path}")
                5 -> sectionSubheader = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'sectionSubheader' was null at ${reader.path}")
                // The nullable fields accept a JSON null or a missing key, and either one leaves
                // the local null.
                6 -> selectedDateRange = nullableTelleroSelectionResponseAdapter.fromJson(reader)
                7 -> dateRangeOptions = nullableListOfTelleroSelectionResponseAdapter.fromJson(reader)
                8 -> selectedListingType = nullableTelleroSelectionResponseAdapter.fromJson(reader)
                9 -> listingTypeOptions = nullableListOfTelleroSelectionResponseAdapter.fromJson(reader)
                10 -> selectedDateString = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before construction, so a required key can appear anywhere in it,
        // including after the optional ones.
        reader.endObject()
        // Any required local still null here means its key never appeared, which gives a "missing"
        // error instead of the "was null" error above. Optional fields pass through unchanged,
        // null included.
        return ListingResponse(
                listings = listings
                        ?: throw JsonDataException("Required property 'listings' missing at ${reader.path}"),
                pagination = pagination
                        ?: throw JsonDataException("Required property 'pagination' missing at ${reader.path}"),
                sortBy = sortBy
                        ?: throw JsonDataException("Required property 'sortBy' missing at ${reader.path}"),
                sortDir = sortDirection
                        ?: throw JsonDataException("Required property 'sortDir' missing at ${reader.path}"),
                sectionHeader = sectionHeader
                        ?: throw JsonDataException("Required property 'sectionHeader' missing at ${reader.path}"),
                sectionSubheader = sectionSubheader
                        ?: throw JsonDataException("Required property 'sectionSubheader' missing at ${reader.path}"),
                selectedDateRange = selectedDateRange,
                dateRangeOptions = dateRangeOptions,
                selectedListingType = selectedListingType,
                listingTypeOptions = listingTypeOptions,
                selectedDateString = selectedDateString
        )
    }

    /**
     * Writing a whole null response is rejected. A nullable ListingResponse has to be handled by
     * wrapping this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ListingResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and every key is always
        // written. Each nullable value is handed to its delegate as is, so how a null comes out is
        // left to that adapter and the writer.
        writer.beginObject()
        writer.name("listings")
        listOfListingItemAdapter.toJson(writer, value.listings)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("sort_by")
        stringAdapter.toJson(writer, value.sortBy)
        writer.name("sort_direction")
        stringAdapter.toJson(writer, value.sortDir)
        writer.name("section_header")
        stringAdapter.toJson(writer, value.sectionHeader)
        writer.name("section_subheader")
        stringAdapter.toJson(writer, value.sectionSubheader)
        writer.name("selected_date_range")
        nullableTelleroSelectionResponseAdapter.toJson(writer, value.selectedDateRange)
        writer.name("date_ranges")
        nullableListOfTelleroSelectionResponseAdapter.toJson(writer, value.dateRangeOptions)
        writer.name("selected_listings_filter")
        nullableTelleroSelectionResponseAdapter.toJson(writer, value.selectedListingType)
        writer.name("listings_filters")
        nullableListOfTelleroSelectionResponseAdapter.toJson(writer, value.listingTypeOptions)
        writer.name("selected_dates_string")
        nullableStringAdapter.toJson(writer, value.selectedDateString)
        // Closing the object here balances the beginObject call, leaving the writer ready for
        // whatever encloses this value.
        writer.endObject()
    }
}
