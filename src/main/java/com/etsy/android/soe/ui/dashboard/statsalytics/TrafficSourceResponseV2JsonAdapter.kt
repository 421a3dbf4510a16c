/*
 * Converts between the JSON form of a traffic source and TrafficSourceResponseV2, reading and
 * writing eight fields under their snake_case keys. fromJson matches keys by position in a name
 * table, decodes each value through an adapter resolved once from Moshi, and constructs the object
 * after the JSON object ends; toJson writes the same keys in table order.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrafficSourceResponseV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrafficSourceResponseV2>() {
  /**
   * Indices here drive the when in fromJson, so "visits_percentage" is 4 and "chart_color" is 7;
   * reordering entries without renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source_key",
      "display_name", "visits", "formatted_visits", "visits_percentage", "img_links",
      "soe_link", "chart_color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "visits")

  /**
   * Uses the boxed Float type so that a JSON null can decode to null rather than to a primitive.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "visitsPercentage")

  private val nullableIconResponseAdapter: JsonAdapter<IconResponse?> =
      moshi.adapter(IconResponse::class.java, emptySet(), "imgLink")

  /**
   * Shared by urlLink and chartColor; both accept null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "urlLink")

  /**
   * Keys may arrive in any order and unknown ones are skipped; a repeated key keeps its last
   * value.
   */
  override fun fromJson(reader: JsonReader): TrafficSourceResponseV2? {
    var key: String? = null
    var label: String? = null
    var visits: Long? = null
    var formattedVisits: String? = null
    var visitsPercentage: Float? = null
    var imgLink: IconResponse? = null
    var urlLink: String? = null
    var chartColor: String? = null

    reader.beginObject()
    var visitsPercentageIsSet = false
    var chartColorIsSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails immediately, which is distinct from the "missing"
        // error raised after the loop when the key never appears.
        0 -> key = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'key' was null at ${reader.path}")
        1 -> label = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'label' was null at ${reader.path}")
        2 -> visits = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'visits' was null at ${reader.path}")
        3 -> formattedVisits = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'formattedVisits' was null at ${reader.path}")
        // visitsPercentageIsSet marks that the key was present, so the copy below takes the
        // decoded value, which may itself be null.
        4 -> {
          visitsPercentage = nullableFloatAdapter.fromJson(reader)
          visitsPercentageIsSet = true
        }
        5 -> imgLink = nullableIconResponseAdapter.fromJson(reader)
        6 -> urlLink = nullableStringAdapter.fromJson(reader)
        7 -> {
          chartColor = nullableStringAdapter.fromJson(reader)
          chartColorIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction checks required fields in declaration order and throws on the first one
    // missing; the two flagged optionals start as null and are filled in by the copy.
    val result = TrafficSourceResponseV2(
        key = key ?: throw JsonDataException("Required property 'key' missing at ${reader.path}"),
        label = label ?: throw JsonDataException(
            "Required property 'label' missing at ${reader.path}"),
        visits = visits ?: throw JsonDataException(
            "Required property 'visits' missing at ${reader.path}"),
        formattedVisits = formattedVisits ?: throw JsonDataException(
            "Required property 'formattedVisits' missing at ${reader.path}"),
        visitsPercentage = null,
        imgLink = imgLink,
        urlLink = urlLink,
        chartColor = null)
    // Only fields that were present in the JSON replace the constructed values
    return result.copy(
        visitsPercentage = if (visitsPercentageIsSet) visitsPercentage
          else result.visitsPercentage,
        chartColor = if (chartColorIsSet) chartColor else
          result.chartColor)
  }

  override fun toJson(writer: JsonWriter, value: TrafficSourceResponseV2?) {
    // Only non-null values are accepted; a nullable field of this type must go through a nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written; null fields appear as null or are omitted according to the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("source_key")
    stringAdapter.toJson(writer, value.key)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.label)
    writer.name("visits")
    longAdapter.toJson(writer, value.visits)
    writer.name("formatted_visits")
    stringAdapter.toJson(writer, value.formattedVisits)
    writer.name("visits_percentage")
    nullableFloatAdapter.toJson(writer, value.visitsPercentage)
    writer.name("img_links")
    nullableIconResponseAdapter.toJson(writer, value.imgLink)
    writer.name("soe_link")
    nullableStringAdapter.toJson(writer, value.urlLink)
    writer.name("chart_color")
    nullableStringAdapter.toJson(writer, value.chartColor)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(TrafficSourceResponseV2)"
  }
}
