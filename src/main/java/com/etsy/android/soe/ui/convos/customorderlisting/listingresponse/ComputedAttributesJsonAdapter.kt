/*
 * Converts ComputedAttributes to and from a JSON object with the keys on_listing and required,
 * each holding a list of untyped values. fromJson matches each key against a fixed options table
 * and decodes both lists through one shared adapter. It then copies a ComputedAttributes(null,
 * null), so absent keys stay null. toJson writes both keys in a fixed order through the same
 * adapter.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.Types

class ComputedAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ComputedAttributes>() {
  /**
   * The position of each key is the index selectName returns, so on_listing must stay at 0 and
   * required at 1 to match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("on_listing", "required")

  /**
   * Both properties are List<Any>?, so one adapter serves both. Elements come back as Moshi's
   * plain values: maps, lists, strings, booleans and numbers as Double.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Any::class.java), emptySet(), "onListing")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ComputedAttributes {
    var onListing: List<Any>? = null
    // The flag records that the key was read even if its value was null, and the final copy trusts
    // the flag rather than the value.
    var onListingSet = false

    var required: List<Any>? = null
    var requiredSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          onListing = nullableListOfAnyAdapter.fromJson(reader)
          onListingSet = true
        }
        1 -> {
          required = nullableListOfAnyAdapter.fromJson(reader)
          requiredSet = true
        }
      }
    }
    reader.endObject()
    val result = ComputedAttributes(null, null)
    return result.copy(
            onListing = if (onListingSet) onListing else result.onListing,
            required = if (requiredSet) required else result.required)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ComputedAttributes?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("on_listing")
    nullableListOfAnyAdapter.toJson(writer, value.onListing)
    writer.name("required")
    nullableListOfAnyAdapter.toJson(writer, value.required)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ComputedAttributes)"
  }
}
