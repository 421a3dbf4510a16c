/*
 * Converts between JSON objects and ListingResponse.Pagination. One shared Int adapter reads and
 * writes all four fields. fromJson requires every key to be present and non-null, and it ignores
 * unknown keys. toJson writes per_page, total_count, total_pages and current_page in that order.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

class ListingResponse_PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<ListingResponse.Pagination>() {

  /**
   * Indexes 0 to 3 follow this order and map to numPerPage, totalCount, totalPages and currentPage
   * in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("per_page",
      "total_count", "total_pages", "current_page")

  /**
   * All four fields share this non-null Int adapter, so an explicit JSON null for any of them
   * throws during the loop.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "numPerPage")

  override fun fromJson(reader: JsonReader): ListingResponse.Pagination {
    var numPerPage: Int? = null
    var totalCount: Int? = null
    var totalPages: Int? = null
    var currentPage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Any of these keys may appear in any order. A repeated key keeps the last value read.
        0 -> numPerPage = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'numPerPage' was null at ${reader.path}")
        1 -> totalCount = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalCount' was null at ${reader.path}")
        2 -> totalPages = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalPages' was null at ${reader.path}")
        3 -> currentPage = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'currentPage' was null at ${reader.path}")
      }
    }
    reader.endObject()
    // Missing keys are reported one at a time in argument order. For {"per_page":20} the error
    // names totalCount, even though totalPages and currentPage are also absent.
    return ListingResponse.Pagination(
        numPerPage = numPerPage ?: throw JsonDataException(
            "Required property 'numPerPage' missing at ${reader.path}"),
        totalCount = totalCount ?: throw JsonDataException(
            "Required property 'totalCount' missing at ${reader.path}"),
        totalPages = totalPages ?: throw JsonDataException(
            "Required property 'totalPages' missing at ${reader.path}"),
        currentPage = currentPage ?: throw JsonDataException(
            "Required property 'currentPage' missing at ${reader.path}"))
  }

  override fun toJson(writer: JsonWriter, value: ListingResponse.Pagination?) {
    // A null value throws rather than writing JSON null; nullSafe is needed to allow it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("per_page")
    intAdapter.toJson(writer, value.numPerPage)
    writer.name("total_count")
    intAdapter.toJson(writer, value.totalCount)
    writer.name("total_pages")
    intAdapter.toJson(writer, value.totalPages)
    writer.name("current_page")
    intAdapter.toJson(writer, value.currentPage)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(ListingResponse.Pagination)"
}
