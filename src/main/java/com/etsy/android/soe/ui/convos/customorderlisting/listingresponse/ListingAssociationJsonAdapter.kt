/*
 * Converts ListingAssociation to and from JSON, mapping the listing_id and link keys to their
 * properties. Reading walks the object's keys and records which ones appeared. It then lays only
 * those values over a default-built instance. Writing always emits both keys in a fixed order.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListingAssociationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListingAssociation>() {
  /**
   * The position of each key here is the index selectName returns, so in fromJson branch 0 is
   * listing_id and branch 1 is link.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("listing_id",
      "link")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "listingId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "link")

  override fun toString(): String = "GeneratedJsonAdapter(ListingAssociation)"

  override fun fromJson(reader: JsonReader): ListingAssociation {
    reader.beginObject()
    var listingId: Int? = null
    var link: String? = null
    // A flag becomes 1 once its key is read, even when the JSON value is null, so an explicit null
    // is told apart from a missing key.
    var listingIdSetFlag = -1
    var linkSetFlag = -1
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          listingId = nullableIntAdapter.fromJson(reader)
          listingIdSetFlag = 1
        }
        1 -> {
          link = nullableStringAdapter.fromJson(reader)
          linkSetFlag = 1
        }
        -1 -> {
          // For {"listing_id": 42, "x": [1]}, listingId becomes 42 and x is skipped whole. Its
          // flag stays -1, so link keeps its default of null.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields absent from the JSON keep the defaults of a freshly built instance
    val result = ListingAssociation()
    return result.copy(
        if (listingIdSetFlag == 1) listingId else result.listingId,
        if (linkSetFlag == 1) link else result.link)
  }

  override fun toJson(writer: JsonWriter, value: ListingAssociation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listing_id")
    nullableIntAdapter.toJson(writer, value.listingId)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
