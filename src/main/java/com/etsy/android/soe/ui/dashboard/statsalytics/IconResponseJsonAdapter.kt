/*
 * Reads and writes IconResponse JSON through one shared nullable String adapter. Unlike the ads
 * link adapter, fromJson never rejects input for missing or null keys: each field starts as null
 * and changes only when its key appears, and unknown keys are skipped. toJson hands each field to
 * the same adapter, null or not, in a fixed key order.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IconResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bitmap_1x", "bitmap_2x",
      "bitmap_3x", "bitmap_4x")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bitmap1x")

  /**
   * Always returns an object, so an empty {} yields an IconResponse with all four fields null.
   */
  override fun fromJson(reader: JsonReader): IconResponse {
    reader.beginObject()
    var bitmap1x: String? = null
    var bitmap2x: String? = null
    var bitmap3x: String? = null
    var bitmap4x: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null assigns null, and a repeated key keeps the last value read.
        0 -> bitmap1x = nullableStringAdapter.fromJson(reader)
        1 -> bitmap2x = nullableStringAdapter.fromJson(reader)
        2 -> bitmap3x = nullableStringAdapter.fromJson(reader)
        3 -> bitmap4x = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IconResponse(
        bitmap1x = bitmap1x,
        bitmap2x = bitmap2x,
        bitmap3x = bitmap3x,
        bitmap4x = bitmap4x
    )
  }

  /**
   * Keys are written in the order of options, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value: IconResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bitmap_1x")
    nullableStringAdapter.toJson(writer, value.bitmap1x)
    writer.name("bitmap_2x")
    nullableStringAdapter.toJson(writer, value.bitmap2x)
    writer.name("bitmap_3x")
    nullableStringAdapter.toJson(writer, value.bitmap3x)
    writer.name("bitmap_4x")
    nullableStringAdapter.toJson(writer, value.bitmap4x)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("IconResponse").append(')') }
}
