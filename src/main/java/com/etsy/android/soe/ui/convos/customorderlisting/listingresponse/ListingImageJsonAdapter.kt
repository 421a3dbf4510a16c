/*
 * Reads and writes ListingImage JSON field by field, with one adapter per property type shared by
 * all properties of that type. fromJson loops over the object's keys and routes each known key, by
 * its index in options, to the matching adapter. It records a set flag for each key it reads and
 * skips unknown keys. Afterwards it lays only the flagged values over a default ListingImage.
 * toJson writes all twenty keys in the same order as options, and both methods leave value-level
 * reading and writing to the adapters the Moshi instance returns.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListingImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListingImage>() {
  /**
   * The position of each name is the index selectName returns, and the when branches in fromJson
   * rely on it: image_id is 0 and on_gcs is 19. Inserting a key in the middle without renumbering
   * the branches sends values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_id", "owner_id", "url",
      "url_75x75", "url_170x135", "url_224xN", "url_300x300", "url_340x270", "url_680x540",
      "url_570xN", "volume", "version", "extra_data", "extension", "color", "hue", "saturation",
      "height", "width", "on_gcs")

  /**
   * The name argument only labels the adapter for diagnostics; this Long adapter serves imageId
   * alone.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "imageId")

  /**
   * Shared by ownerId, volume and version, although it is created with the ownerId label.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "ownerId")

  /**
   * One String adapter serves url, the seven sized url variants, extraData and extension.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * Shared by color, hue, saturation, height and width; being typed Any, it accepts any JSON value
   * shape for those keys.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "color")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "onGcs")

  override fun toString(): String = "GeneratedJsonAdapter(ListingImage)"

  override fun fromJson(reader: JsonReader): ListingImage {
    reader.beginObject()
    // Locals start null, and only the matching set flag decides whether a local's value is used.
    var imageId: Long? = null
    var ownerId: Int? = null
    var url: String? = null
    var url75x75: String? = null
    var url170x135: String? = null
    var url224xN: String? = null
    var url300x300: String? = null
    var url340x270: String? = null
    var url680x540: String? = null
    var url570xN: String? = null
    var volume: Int? = null
    var version: Int? = null
    var extraData: String? = null
    var extension: String? = null
    var color: Any? = null
    var hue: Any? = null
    var saturation: Any? = null
    var height: Any? = null
    var width: Any? = null
    var onGcs: Boolean? = null
    // Each flag starts at -1 and turns 1 when its key is read. A key given twice keeps the later
    // value, and a key given as null still counts as set.
    var imageIdSetFlag = -1
    var ownerIdSetFlag = -1
    var urlSetFlag = -1
    var url75x75SetFlag = -1
    var url170x135SetFlag = -1
    var url224xNSetFlag = -1
    var url300x300SetFlag = -1
    var url340x270SetFlag = -1
    var url680x540SetFlag = -1
    var url570xNSetFlag = -1
    var volumeSetFlag = -1
    var versionSetFlag = -1
    var extraDataSetFlag = -1
    var extensionSetFlag = -1
    var colorSetFlag = -1
    var hueSetFlag = -1
    var saturationSetFlag = -1
    var heightSetFlag = -1
    var widthSetFlag = -1
    var onGcsSetFlag = -1
    // For {"image_id": 7, "unknown": true}, image_id matches index 0, so imageId = 7 and
    // imageIdSetFlag = 1. The name unknown yields -1 and is skipped.
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          imageId = nullableLongAdapter.fromJson(reader)
          imageIdSetFlag = 1
        }
        1 -> {
          ownerId = nullableIntAdapter.fromJson(reader)
          ownerIdSetFlag = 1
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
          urlSetFlag = 1
        }
        3 -> {
          url75x75 = nullableStringAdapter.fromJson(reader)
          url75x75SetFlag = 1
        }
        4 -> {
          url170x135 = nullableStringAdapter.fromJson(reader)
          url170x135SetFlag = 1
        }
        5 -> {
          url224xN = nullableStringAdapter.fromJson(reader)
          url224xNSetFlag = 1
        }
        6 -> {
          url300x300 = nullableStringAdapter.fromJson(reader)
          url300x300SetFlag = 1
        }
        7 -> {
          url340x270 = nullableStringAdapter.fromJson(reader)
          url340x270SetFlag = 1
        }
        8 -> {
          url680x540 = nullableStringAdapter.fromJson(reader)
          url680x540SetFlag = 1
        }
        9 -> {
          url570xN = nullableStringAdapter.fromJson(reader)
          url570xNSetFlag = 1
        }
        10 -> {
          volume = nullableIntAdapter.fromJson(reader)
          volumeSetFlag = 1
        }
        11 -> {
          version = nullableIntAdapter.fromJson(reader)
          versionSetFlag = 1
        }
        12 -> {
          extraData = nullableStringAdapter.fromJson(reader)
          extraDataSetFlag = 1
        }
        13 -> {
          extension = nullableStringAdapter.fromJson(reader)
          extensionSetFlag = 1
        }
        14 -> {
          color = nullableAnyAdapter.fromJson(reader)
          colorSetFlag = 1
        }
        15 -> {
          hue = nullableAnyAdapter.fromJson(reader)
          hueSetFlag = 1
        }
        16 -> {
          saturation = nullableAnyAdapter.fromJson(reader)
          saturationSetFlag = 1
        }
        17 -> {
          height = nullableAnyAdapter.fromJson(reader)
          heightSetFlag = 1
        }
        18 -> {
          width = nullableAnyAdapter.fromJson(reader)
          widthSetFlag = 1
        }
        19 -> {
          onGcs = nullableBooleanAdapter.fromJson(reader)
          onGcsSetFlag = 1
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields absent from the JSON keep the defaults of a freshly built instance
    val result = ListingImage()
    // Arguments are positional and must follow the constructor's property order. Because every
    // default is null, an unset key and an explicit null end up the same today, but the flags keep
    // defaults intact if any of them changes.
    return result.copy(
        if (imageIdSetFlag == 1) imageId else result.imageId,
        if (ownerIdSetFlag == 1) ownerId else result.ownerId,
        if (urlSetFlag == 1) url else result.url,
        if (url75x75SetFlag == 1) url75x75 else result.url75x75,
        if (url170x135SetFlag == 1) url170x135 else result.url170x135,
        if (url224xNSetFlag == 1) url224xN else result.url224xN,
        if (url300x300SetFlag == 1) url300x300 else result.url300x300,
        if (url340x270SetFlag == 1) url340x270 else result.url340x270,
        if (url680x540SetFlag == 1) url680x540 else result.url680x540,
        if (url570xNSetFlag == 1) url570xN else result.url570xN,
        if (volumeSetFlag == 1) volume else result.volume,
        if (versionSetFlag == 1) version else result.version,
        if (extraDataSetFlag == 1) extraData else result.extraData,
        if (extensionSetFlag == 1) extension else result.extension,
        if (colorSetFlag == 1) color else result.color,
        if (hueSetFlag == 1) hue else result.hue,
        if (saturationSetFlag == 1) saturation else result.saturation,
        if (heightSetFlag == 1) height else result.height,
        if (widthSetFlag == 1) width else result.width,
        if (onGcsSetFlag == 1) onGcs else result.onGcs)
  }

  /**
   * Writes every property, nulls included, in the order of options. Whether a null value keeps its
   * key in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ListingImage?) {
    // A null ListingImage is refused here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_id")
    nullableLongAdapter.toJson(writer, value.imageId)
    writer.name("owner_id")
    nullableIntAdapter.toJson(writer, value.ownerId)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("url_75x75")
    nullableStringAdapter.toJson(writer, value.url75x75)
    writer.name("url_170x135")
    nullableStringAdapter.toJson(writer, value.url170x135)
    writer.name("url_224xN")
    nullableStringAdapter.toJson(writer, value.url224xN)
    writer.name("url_300x300")
    nullableStringAdapter.toJson(writer, value.url300x300)
    writer.name("url_340x270")
    nullableStringAdapter.toJson(writer, value.url340x270)
    writer.name("url_680x540")
    nullableStringAdapter.toJson(writer, value.url680x540)
    writer.name("url_570xN")
    nullableStringAdapter.toJson(writer, value.url570xN)
    writer.name("volume")
    nullableIntAdapter.toJson(writer, value.volume)
    writer.name("version")
    nullableIntAdapter.toJson(writer, value.version)
    writer.name("extra_data")
    nullableStringAdapter.toJson(writer, value.extraData)
    writer.name("extension")
    nullableStringAdapter.toJson(writer, value.extension)
    writer.name("color")
    // Any-typed values go through the shared Any adapter, so their output shape follows whatever
    // runtime value the property holds.
    nullableAnyAdapter.toJson(writer, value.color)
    writer.name("hue")
    nullableAnyAdapter.toJson(writer, value.hue)
    writer.name("saturation")
    nullableAnyAdapter.toJson(writer, value.saturation)
    writer.name("height")
    nullableAnyAdapter.toJson(writer, value.height)
    writer.name("width")
    nullableAnyAdapter.toJson(writer, value.width)
    writer.name("on_gcs")
    nullableBooleanAdapter.toJson(writer, value.onGcs)
    writer.endObject()
  }
}
