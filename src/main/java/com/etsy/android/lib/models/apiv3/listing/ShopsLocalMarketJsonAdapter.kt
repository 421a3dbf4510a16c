/*
 * Converts ShopsLocalMarket to and from JSON with Moshi. fromJson walks the object once, matches
 * each key against a fixed name table by index, and hands the value to one of four delegate
 * adapters. It then builds the data class from whatever it collected. toJson writes all seventeen
 * keys in the same order, and the delegates are built once from the supplied Moshi and reused on
 * every call.
 */
package com.etsy.android.lib.models.apiv3.listing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShopsLocalMarketJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopsLocalMarket>() {
  /**
   * Positions here must match the indices in fromJson's when branches, from 0 for
   * "local_market_id" to 16 for "end_date_ymd". Reordering one without the other puts values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("local_market_id",
      "market_type", "start_date", "end_date", "latitude", "longitude", "address_first_line",
      "address_second_line", "city", "state", "venue_name", "title", "description",
      "details_page_url", "type_icon_urls", "start_date_ymd", "end_date_ymd")

  /**
   * Uses the boxed Long type so the delegate can return null. Only localMarketId uses it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "localMarketId")

  /**
   * This one String delegate serves all thirteen String fields, not just marketType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "marketType")

  /**
   * Shared by latitude and longitude, both boxed so they can be null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * newParameterizedType builds the Map<String, String> runtime type, so Moshi resolves a map
   * adapter with String keys and values.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "typeIconUrls")

  /**
   * Every local starts as null, so a missing key or a JSON null both yield null. If a key is
   * repeated in the input, the last value wins because each match overwrites the local.
   */
  override fun fromJson(reader: JsonReader): ShopsLocalMarket {
    var localMarketId: Long? = null
    var marketType: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var latitude: Float? = null
    var longitude: Float? = null
    var addressFirstLine: String? = null
    var addressSecondLine: String? = null
    var city: String? = null
    var state: String? = null
    var venueName: String? = null
    var title: String? = null
    var description: String? = null
    var detailsPageUrl: String? = null
    var typeIconUrls: Map<String, String>? = null
    var startDateYmd: String? = null
    var endDateYmd: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not in the table. On
      // -1 the name is left unread, which is why it is skipped by hand.
      when (reader.selectName(options)) {
        0 -> localMarketId = nullableLongAdapter.fromJson(reader)
        1 -> marketType = nullableStringAdapter.fromJson(reader)
        2 -> startDate = nullableStringAdapter.fromJson(reader)
        3 -> endDate = nullableStringAdapter.fromJson(reader)
        4 -> latitude = nullableFloatAdapter.fromJson(reader)
        5 -> longitude = nullableFloatAdapter.fromJson(reader)
        6 -> addressFirstLine = nullableStringAdapter.fromJson(reader)
        7 -> addressSecondLine = nullableStringAdapter.fromJson(reader)
        8 -> city = nullableStringAdapter.fromJson(reader)
        9 -> state = nullableStringAdapter.fromJson(reader)
        10 -> venueName = nullableStringAdapter.fromJson(reader)
        11 -> title = nullableStringAdapter.fromJson(reader)
        12 -> description = nullableStringAdapter.fromJson(reader)
        13 -> detailsPageUrl = nullableStringAdapter.fromJson(reader)
        14 -> typeIconUrls = nullableMapOfStringStringAdapter.fromJson(reader)
        15 -> startDateYmd = nullableStringAdapter.fromJson(reader)
        16 -> endDateYmd = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so
          // unexpected keys never stop parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just past this object for whatever reads
    // next.
    reader.endObject()
    return ShopsLocalMarket(
        localMarketId = localMarketId,
        marketType = marketType,
        startDate = startDate,
        endDate = endDate,
        latitude = latitude,
        longitude = longitude,
        addressFirstLine = addressFirstLine,
        addressSecondLine = addressSecondLine,
        city = city,
        state = state,
        venueName = venueName,
        title = title,
        description = description,
        detailsPageUrl = detailsPageUrl,
        typeIconUrls = typeIconUrls,
        startDateYmd = startDateYmd,
        endDateYmd = endDateYmd
    )
  }

  /**
   * A null top-level value is rejected here. A null field is still passed to its delegate, and
   * whether its key then appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ShopsLocalMarket?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must be followed by exactly one value write before the next name, or the
    // writer throws.
    writer.beginObject()
    writer.name("local_market_id")
    nullableLongAdapter.toJson(writer, value.localMarketId)
    writer.name("market_type")
    nullableStringAdapter.toJson(writer, value.marketType)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value.startDate)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("latitude")
    nullableFloatAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableFloatAdapter.toJson(writer, value.longitude)
    writer.name("address_first_line")
    nullableStringAdapter.toJson(writer, value.addressFirstLine)
    writer.name("address_second_line")
    nullableStringAdapter.toJson(writer, value.addressSecondLine)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("venue_name")
    nullableStringAdapter.toJson(writer, value.venueName)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("details_page_url")
    nullableStringAdapter.toJson(writer, value.detailsPageUrl)
    writer.name("type_icon_urls")
    nullableMapOfStringStringAdapter.toJson(writer, value.typeIconUrls)
    writer.name("start_date_ymd")
    nullableStringAdapter.toJson(writer, value.startDateYmd)
    writer.name("end_date_ymd")
    nullableStringAdapter.toJson(writer, value.endDateYmd)
    writer.endObject()
  }

  /**
   * Fixed label that shows up when the adapter is printed or logged.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ShopsLocalMarket)"
}
