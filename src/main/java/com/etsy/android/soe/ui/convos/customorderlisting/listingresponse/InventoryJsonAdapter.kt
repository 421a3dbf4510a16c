/*
 * Converts Inventory to and from a JSON object with the keys sku and channels. fromJson decodes
 * sku as a string and decodes channels as a list whose elements go through the adapter Moshi
 * resolves for Channel. It then copies the all-null Inventory() with only the keys that appeared.
 * toJson writes both keys back in the same order.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.Types

class InventoryJsonAdapter(moshi: Moshi) : JsonAdapter<Inventory>() {
  /**
   * Indexes 0 for sku and 1 for channels must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "channels")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sku")

  /**
   * A JSON null decodes to a null list and an empty array to an empty list. An element that cannot
   * be decoded fails the whole Inventory.
   */
  private val nullableListOfChannelAdapter: JsonAdapter<List<Channel>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Channel::class.java), emptySet(), "channels")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Inventory {
    var sku: String? = null
    var skuSet = false

    var channels: List<Channel>? = null
    var channelsSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skips an unrecognised key and its full value so parsing continues at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sku = nullableStringAdapter.fromJson(reader)
          skuSet = true
        }
        1 -> {
          channels = nullableListOfChannelAdapter.fromJson(reader)
          channelsSet = true
        }
      }
    }
    reader.endObject()
    // Because every Inventory default is null, a missing key and an explicit null both give null
    // here.
    val result = Inventory()
    return result.copy(
            sku = if (skuSet) sku else result.sku,
            channels = if (channelsSet) channels else result.channels)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Inventory?) {
    // A null Inventory throws instead of being written; wrap the adapter with nullSafe() to allow
    // it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value.sku)
    writer.name("channels")
    nullableListOfChannelAdapter.toJson(writer, value.channels)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Inventory)"
  }
}
