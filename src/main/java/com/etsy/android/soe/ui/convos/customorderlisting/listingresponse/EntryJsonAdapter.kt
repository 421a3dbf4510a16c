/*
 * Reads and writes an Entry as a flat JSON object with eighteen snake_case keys. fromJson walks
 * the object once and maps each key to a slot through the options table. It decodes each value
 * with one of four shared adapters chosen by the property's type and sets a flag for each key it
 * sees. The result is an all-null Entry() copied with only the seen fields. toJson writes the same
 * eighteen keys in options order, so both methods must stay in step with Entry's @Json names.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class EntryJsonAdapter(moshi: Moshi) : JsonAdapter<Entry>() {
  /**
   * The position of each key in this table is the index selectName returns, so it must match the
   * when branches 0 to 17 in fromJson. For example, destination_country_id sits at index 3, and
   * branch 3 decodes it with the Int adapter. To add a key, append it here and add a branch with
   * the next index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shop_id", "shipping_profile_id", "shipping_profile_entry_id", "destination_country_id", "destination_region_id", "primary_cost", "secondary_cost", "min_delivery_time", "max_delivery_time", "currency_code", "origin_country_id", "shipping_carrier_id", "mail_class", "name", "location_name", "destination_country_name", "destination_region_name", "profile_type")

  /**
   * Shared by all seven String? properties, although it is obtained under the name shopId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "shopId")

  /**
   * The boxed Integer type, from javaObjectType, lets a JSON null decode to null. This adapter is
   * used for destination_country_id, destination_region_id, secondary_cost and origin_country_id.
   * A fractional number, such as 2.5 for secondary_cost, fails with JsonDataException instead of
   * being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "destinationCountryId")

  /**
   * Only primary_cost uses this adapter; an integral JSON value such as 5 decodes to 5.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "primaryCost")

  /**
   * Used by the six Any? properties and accepts any JSON value. Objects become maps, arrays become
   * lists, and numbers become Double. So a shipping_carrier_id of 7 is read as 7.0 and written
   * back by toJson as 7.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "minDeliveryTime")

  /**
   * The reader must be positioned at a JSON object, or beginObject throws. Unknown keys are
   * skipped. A duplicated key is decoded each time, and the last value wins. An exception from any
   * field adapter aborts the whole Entry.
   */
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Entry {
    // Each value has a Set flag that separates an absent key from a key that is present with null.
    // The flag is set whenever the key is read, even if the value is null.
    var shopId: String? = null
    var shopIdSet = false

    var shippingProfileId: String? = null
    var shippingProfileIdSet = false

    var shippingProfileEntryId: String? = null
    var shippingProfileEntryIdSet = false

    var destinationCountryId: Int? = null
    var destinationCountryIdSet = false

    var destinationRegionId: Int? = null
    var destinationRegionIdSet = false

    var primaryCost: Double? = null
    var primaryCostSet = false

    var secondaryCost: Int? = null
    var secondaryCostSet = false

    var minDeliveryTime: Any? = null
    var minDeliveryTimeSet = false

    var maxDeliveryTime: Any? = null
    var maxDeliveryTimeSet = false

    var currencyCode: String? = null
    var currencyCodeSet = false

    var originCountryId: Int? = null
    var originCountryIdSet = false

    var shippingCarrierId: Any? = null
    var shippingCarrierIdSet = false

    var mailClass: Any? = null
    var mailClassSet = false

    var name: String? = null
    var nameSet = false

    var locationName: String? = null
    var locationNameSet = false

    var destinationCountryName: Any? = null
    var destinationCountryNameSet = false

    var destinationRegionName: Any? = null
    var destinationRegionNameSet = false

    var profileType: String? = null
    var profileTypeSet = false

    // Reading happens in one pass, in whatever order the keys appear; the order of the options
    // table does not need to match the input.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For an unknown key, both the name and its whole value, including any nested object or
          // array, must be consumed so the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          shopId = nullableStringAdapter.fromJson(reader)
          shopIdSet = true
        }
        1 -> {
          shippingProfileId = nullableStringAdapter.fromJson(reader)
          shippingProfileIdSet = true
        }
        2 -> {
          shippingProfileEntryId = nullableStringAdapter.fromJson(reader)
          shippingProfileEntryIdSet = true
        }
        3 -> {
          destinationCountryId = nullableIntAdapter.fromJson(reader)
          destinationCountryIdSet = true
        }
        4 -> {
          destinationRegionId = nullableIntAdapter.fromJson(reader)
          destinationRegionIdSet = true
        }
        5 -> {
          primaryCost = nullableDoubleAdapter.fromJson(reader)
          primaryCostSet = true
        }
        6 -> {
          secondaryCost = nullableIntAdapter.fromJson(reader)
          secondaryCostSet = true
        }
        7 -> {
          // Whatever shape min_delivery_time has, whether a number, string, object or null, is
          // stored unchanged.
          minDeliveryTime = nullableAnyAdapter.fromJson(reader)
          minDeliveryTimeSet = true
        }
        8 -> {
          maxDeliveryTime = nullableAnyAdapter.fromJson(reader)
          maxDeliveryTimeSet = true
        }
        9 -> {
          currencyCode = nullableStringAdapter.fromJson(reader)
          currencyCodeSet = true
        }
        10 -> {
          originCountryId = nullableIntAdapter.fromJson(reader)
          originCountryIdSet = true
        }
        11 -> {
          shippingCarrierId = nullableAnyAdapter.fromJson(reader)
          shippingCarrierIdSet = true
        }
        12 -> {
          mailClass = nullableAnyAdapter.fromJson(reader)
          mailClassSet = true
        }
        13 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        14 -> {
          locationName = nullableStringAdapter.fromJson(reader)
          locationNameSet = true
        }
        15 -> {
          destinationCountryName = nullableAnyAdapter.fromJson(reader)
          destinationCountryNameSet = true
        }
        16 -> {
          destinationRegionName = nullableAnyAdapter.fromJson(reader)
          destinationRegionNameSet = true
        }
        17 -> {
          profileType = nullableStringAdapter.fromJson(reader)
          profileTypeSet = true
        }
      }
    }
    // Consumes the closing brace, which leaves an enclosing reader positioned after this object.
    reader.endObject()
    // Entry() supplies the defaults, all null. So with the current constructor, a missing key and
    // an explicit null both end as null. The flags only make a difference if a property's default
    // ever becomes something other than null.
    val result = Entry()
    return result.copy(
            shopId = if (shopIdSet) shopId else result.shopId,
            shippingProfileId = if (shippingProfileIdSet) shippingProfileId else result.shippingProfileId,
            shippingProfileEntryId = if (shippingProfileEntryIdSet) shippingProfileEntryId else result.shippingProfileEntryId,
            destinationCountryId = if (destinationCountryIdSet) destinationCountryId else result.destinationCountryId,
            destinationRegionId = if (destinationRegionIdSet) destinationRegionId else result.destinationRegionId,
            primaryCost = if (primaryCostSet) primaryCost else result.primaryCost,
            secondaryCost = if (secondaryCostSet) secondaryCost else result.secondaryCost,
            minDeliveryTime = if (minDeliveryTimeSet) minDeliveryTime else result.minDeliveryTime,
            maxDeliveryTime = if (maxDeliveryTimeSet) maxDeliveryTime else result.maxDeliveryTime,
            currencyCode = if (currencyCodeSet) currencyCode else result.currencyCode,
            originCountryId = if (originCountryIdSet) originCountryId else result.originCountryId,
            shippingCarrierId = if (shippingCarrierIdSet) shippingCarrierId else result.shippingCarrierId,
            mailClass = if (mailClassSet) mailClass else result.mailClass,
            name = if (nameSet) name else result.name,
            locationName = if (locationNameSet) locationName else result.locationName,
            destinationCountryName = if (destinationCountryNameSet) destinationCountryName else result.destinationCountryName,
            destinationRegionName = if (destinationRegionNameSet) destinationRegionName else result.destinationRegionName,
            profileType = if (profileTypeSet) profileType else result.profileType)
  }

  /**
   * Writes all eighteen keys in options order, whether or not they were present when read. Null
   * properties are passed to the adapters as nulls. Whether the writer emits them as JSON null or
   * drops them together with their names depends on its serializeNulls setting.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Entry?) {
    // A null Entry is rejected outright rather than written as JSON null; nullable use needs the
    // nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shop_id")
    nullableStringAdapter.toJson(writer, value.shopId)
    writer.name("shipping_profile_id")
    nullableStringAdapter.toJson(writer, value.shippingProfileId)
    writer.name("shipping_profile_entry_id")
    nullableStringAdapter.toJson(writer, value.shippingProfileEntryId)
    writer.name("destination_country_id")
    nullableIntAdapter.toJson(writer, value.destinationCountryId)
    writer.name("destination_region_id")
    nullableIntAdapter.toJson(writer, value.destinationRegionId)
    writer.name("primary_cost")
    nullableDoubleAdapter.toJson(writer, value.primaryCost)
    writer.name("secondary_cost")
    nullableIntAdapter.toJson(writer, value.secondaryCost)
    writer.name("min_delivery_time")
    nullableAnyAdapter.toJson(writer, value.minDeliveryTime)
    writer.name("max_delivery_time")
    nullableAnyAdapter.toJson(writer, value.maxDeliveryTime)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value.currencyCode)
    writer.name("origin_country_id")
    nullableIntAdapter.toJson(writer, value.originCountryId)
    writer.name("shipping_carrier_id")
    nullableAnyAdapter.toJson(writer, value.shippingCarrierId)
    writer.name("mail_class")
    nullableAnyAdapter.toJson(writer, value.mailClass)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("location_name")
    nullableStringAdapter.toJson(writer, value.locationName)
    writer.name("destination_country_name")
    nullableAnyAdapter.toJson(writer, value.destinationCountryName)
    writer.name("destination_region_name")
    nullableAnyAdapter.toJson(writer, value.destinationRegionName)
    writer.name("profile_type")
    nullableStringAdapter.toJson(writer, value.profileType)
    writer.endObject()
  }

  /**
   * Only a label for logging and debugging; it has no effect on reading or writing.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(Entry)"
  }
}
