/*
 * Converts between the JSON form of a traffic source and TrafficSourceResponseV1, reading and
 * writing its nine fields under their snake_case keys. Reading matches each key by its position in
 * a fixed name table, decodes the value through one of several Moshi adapters resolved once at
 * construction, and builds the object only after the whole JSON object has been consumed. Nested
 * sub sources are decoded through Moshi's list adapter for the same type, so a tree of any depth
 * is read recursively. Writing emits the same keys in table order.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TrafficSourceResponseV1JsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrafficSourceResponseV1>() {
  /**
   * Order matters here: selectName returns the position in this table, and the when branches in
   * fromJson depend on it, so "visits" yields 2. Inserting a key shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source_key",
      "display_name", "visits", "formatted_visits", "img_links", "soe_link",
      "yoy_comparison_text", "sub_traffic_sources", "year_over_year_metrics")

  /**
   * Shared by key, label and formattedVisits; the trailing name argument only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "visits")

  private val nullableIconResponseAdapter: JsonAdapter<IconResponse?> =
      moshi.adapter(IconResponse::class.java, emptySet(), "imgLink")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "urlLink")

  private val nullableTemplatedStringResponseAdapter: JsonAdapter<TemplatedStringResponse?> =
      moshi.adapter(TemplatedStringResponse::class.java, emptySet(), "yoyComparison")

  private val nullableListOfTrafficSourceResponseV1Adapter: JsonAdapter<List<TrafficSourceResponseV1>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      TrafficSourceResponseV1::class.java), emptySet(), "subTrafficSource")

  private val nullableTrafficSourceYoyResponseAdapter: JsonAdapter<TrafficSourceYoyResponse?> =
      moshi.adapter(TrafficSourceYoyResponse::class.java, emptySet(), "yoyDetails")

  /**
   * Required fields are collected as nullable locals and checked after the loop, so key order in
   * the JSON does not matter, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): TrafficSourceResponseV1? {
    var key: String? = null
    var label: String? = null
    var visits: Long? = null
    var formattedVisits: String? = null
    var imgLink: IconResponse? = null
    var urlLink: String? = null
    var yoyComparison: TemplatedStringResponse? = null
    var subTrafficSource: List<TrafficSourceResponseV1>? = null
    var yoyDetails: TrafficSourceYoyResponse? = null

    reader.beginObject()
    // These flags record whether each optional key appeared at all, whether or not its value was
    // null.
    var yoyComparisonIsSet = false
    var subTrafficSourceIsSet = false
    var yoyDetailsIsSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with a "was null" message, while
        // an absent key fails later with "missing".
        0 -> key = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'key' was null at ${reader.path}")
        1 -> label = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'label' was null at ${reader.path}")
        2 -> visits = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'visits' was null at ${reader.path}")
        3 -> formattedVisits = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'formattedVisits' was null at ${reader.path}")
        // An absent key and a null value both leave imgLink null.
        4 -> imgLink = nullableIconResponseAdapter.fromJson(reader)
        5 -> urlLink = nullableStringAdapter.fromJson(reader)
        6 -> {
          yoyComparison = nullableTemplatedStringResponseAdapter.fromJson(reader)
          yoyComparisonIsSet = true
        }
        7 -> {
          subTrafficSource = nullableListOfTrafficSourceResponseV1Adapter.fromJson(reader)
          subTrafficSourceIsSet = true
        }
        8 -> {
          yoyDetails = nullableTrafficSourceYoyResponseAdapter.fromJson(reader)
          yoyDetailsIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws on the first missing required field in declaration order, so an object lacking both
    // key and label reports only key. The three flagged optionals start as null.
    val result = TrafficSourceResponseV1(
        key = key ?: throw JsonDataException("Required property 'key' missing at ${reader.path}"),
        label = label ?: throw JsonDataException(
            "Required property 'label' missing at ${reader.path}"),
        visits = visits ?: throw JsonDataException(
            "Required property 'visits' missing at ${reader.path}"),
        formattedVisits = formattedVisits ?: throw JsonDataException(
            "Required property 'formattedVisits' missing at ${reader.path}"),
        imgLink = imgLink,
        urlLink = urlLink,
        yoyComparison = null,
        subTrafficSource = null,
        yoyDetails = null)
    // Only fields that were present in the JSON replace the constructed values
    return result.copy(
        yoyComparison = if (yoyComparisonIsSet) yoyComparison else
          result.yoyComparison,
        subTrafficSource = if (subTrafficSourceIsSet) subTrafficSource else
          result.subTrafficSource,
        yoyDetails = if (yoyDetailsIsSet) yoyDetails else result.yoyDetails)
  }

  override fun toJson(writer: JsonWriter, value: TrafficSourceResponseV1?) {
    // Only non-null values are accepted; a nullable field of this type must go through a nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even for null fields; whether those appear as null or are dropped
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("source_key")
    stringAdapter.toJson(writer, value.key)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.label)
    writer.name("visits")
    longAdapter.toJson(writer, value.visits)
    writer.name("formatted_visits")
    stringAdapter.toJson(writer, value.formattedVisits)
    writer.name("img_links")
    nullableIconResponseAdapter.toJson(writer, value.imgLink)
    writer.name("soe_link")
    nullableStringAdapter.toJson(writer, value.urlLink)
    writer.name("yoy_comparison_text")
    nullableTemplatedStringResponseAdapter.toJson(writer, value.yoyComparison)
    writer.name("sub_traffic_sources")
    nullableListOfTrafficSourceResponseV1Adapter.toJson(writer, value.subTrafficSource)
    writer.name("year_over_year_metrics")
    nullableTrafficSourceYoyResponseAdapter.toJson(writer, value.yoyDetails)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(TrafficSourceResponseV1)"
  }
}
