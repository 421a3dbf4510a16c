/*
 * Converts TrafficSourceYoyResponse to and from a JSON object with one yoy_value field. Reading
 * walks the object's names, passes the matching value to a Moshi float adapter and skips all other
 * fields. Writing emits only that field. The float adapter is fetched once from Moshi when the
 * adapter is built and is used in both directions.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TrafficSourceYoyResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrafficSourceYoyResponse>() {
  /**
   * selectName returns index 0 for yoy_value and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("yoy_value")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "rawYoyValue")

  override fun fromJson(reader: JsonReader): TrafficSourceYoyResponse {
    var rawYoyValue: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            {
              val _raw_rawYoyValue = floatAdapter.fromJson(reader)
              // An explicit JSON null fails here, and an absent field fails after the loop.
              if (_raw_rawYoyValue == null) {
                  throw JsonDataException("Non-null value 'rawYoyValue' was null at ${reader.path}")
              } else {
                  rawYoyValue = _raw_rawYoyValue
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
    // A repeated yoy_value overwrites the earlier one, so {"yoy_value":1.5,"yoy_value":2} yields
    // 2.0.
    return TrafficSourceYoyResponse(
        rawYoyValue = rawYoyValue
            ?: throw JsonDataException("Required property 'rawYoyValue' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: TrafficSourceYoyResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("yoy_value")
    floatAdapter.toJson(writer, value.rawYoyValue)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TrafficSourceYoyResponse)"
}
