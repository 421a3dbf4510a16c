/*
 * Converts a ListingBody to and from a JSON object with 24 snake_case keys, using Moshi. fromJson
 * reads keys in any order and matches each against options; the index it gets picks which local
 * variable is filled. It then checks the required values and builds a ListingBody, letting
 * constructor defaults cover three keys when they are absent. toJson writes the keys back in the
 * fixed options order through the same field adapters, which are built once from the given Moshi
 * and shared by both directions.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import java.io.IOException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Implements the ListingBody body through Moshi JSONAdapter class
 */
class ListingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ListingBody>() {
  /**
   * Each key's position here is the branch number in fromJson's when, so inserting or reordering a
   * key shifts every later index and both must change together. Example: "taxonomy_id" is index 8
   * and is handled by branch 8.
   */
  val options: JsonReader.Options = JsonReader.Options.of("should_auto_renew", "is_supply",
      "is_taxable", "title", "description", "quantity", "who_made", "when_made", "taxonomy_id",
      "image_ids", "price", "materials", "tags", "type", "shipping_profile_id", "section_ids",
      "production_partner_ids", "publish", "venue_overrides", "inventory", "attributes",
      "is_private", "buyer_user_id", "conversation_id")

  /**
   * One String adapter serves every required string key. Null rejection for those keys comes from
   * the explicit checks in fromJson, not from the adapter.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "should_auto_renew")

  /**
   * Same String type as stringAdapter, but values read through it are stored without a null check,
   * so a JSON null is kept.
   */
  val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "taxonomy_id")

  val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "image_ids")

  /**
   * Used only for section_ids and production_partner_ids, which may be null. The other lists go
   * through listOfStringAdapter and are null-checked.
   */
  val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "section_ids")

  /**
   * Built for the primitive boolean type, and only is_private uses it.
   */
  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "is_private")

  /**
   * Uses the boxed Long so a JSON null can be read. It is shared by buyer_user_id and
   * conversation_id.
   */
  val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "buyer_user_id")

  /**
   * Reads one JSON object and fails with JsonDataException in two separate ways. A required key
   * given as JSON null fails at once inside the loop, while a required key never seen fails after
   * endObject. Duplicate keys are accepted and the last value wins.
   */
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ListingBody {
    var shouldAutoRenew: String? = null
    var isSupply: String? = null
    var isTaxable: String? = null
    var title: String? = null
    var description: String? = null
    var quantity: String? = null
    var whoMade: String? = null
    // Holds the when_made value.
    var veldeVex: String? = null
    var taxonomyId: String? = null
    var imageIds: List<String>? = null
    var price: String? = null
    var materials: List<String>? = null
    var tags: List<String>? = null
    var type: String? = null
    var shippingProfileId: String? = null
    var sectionIds: List<String>? = null
    var productionPartnerIds: List<String>? = null
    var publish: String? = null
    var venueOverrides: String? = null
    var inventory: String? = null
    var attributes: List<String>? = null
    var isPrivate: Boolean? = null
    var buyerUserId: Long? = null
    var conversationId: Long? = null

    reader.beginObject()
    // Tells an explicit "inventory": null apart from an absent key, since both leave inventory
    // null.
    var inventorySet = false
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the name is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is skipped together with its whole value, nested objects included, so
          // extra fields do not fail parsing.
          reader.skipValue()
        }
        0 -> {
          shouldAutoRenew = stringAdapter.fromJson(reader)
          if (shouldAutoRenew == null) {
            throw JsonDataException("Non-null value 'should_auto_renew' was null at ${reader.path}")
          }
        }
        1 -> {
          isSupply = stringAdapter.fromJson(reader)
          if (isSupply == null) {
            throw JsonDataException("Non-null value 'is_supply' was null at ${reader.path}")
          }
        }
        2 -> {
          isTaxable = stringAdapter.fromJson(reader)
          if (isTaxable == null) {
            throw JsonDataException("Non-null value 'is_taxable' was null at ${reader.path}")
          }
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
          }
        }
        4 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw JsonDataException("Non-null value 'description' was null at ${reader.path}")
          }
        }
        5 -> {
          quantity = stringAdapter.fromJson(reader)
          if (quantity == null) {
            throw JsonDataException("Non-null value 'quantity' was null at ${reader.path}")
          }
        }
        6 -> {
          whoMade = stringAdapter.fromJson(reader)
          if (whoMade == null) {
            throw JsonDataException("Non-null value 'who_made' was null at ${reader.path}")
          }
        }
        7 -> {
          veldeVex = stringAdapter.fromJson(reader)
          if (veldeVex == null) {
            throw JsonDataException("Non-null value 'when_made' was null at ${reader.path}")
          }
        }
        // taxonomy_id is optional: a null value or an absent key both leave it null.
        8 -> taxonomyId = nullableStringAdapter.fromJson(reader)
        9 -> {
          imageIds = listOfStringAdapter.fromJson(reader)
          if (imageIds == null) {
            throw JsonDataException("Non-null value 'image_ids' was null at ${reader.path}")
          }
        }
        10 -> {
          price = stringAdapter.fromJson(reader)
          if (price == null) {
            throw JsonDataException("Non-null value 'price' was null at ${reader.path}")
          }
        }
        11 -> {
          materials = listOfStringAdapter.fromJson(reader)
          if (materials == null) {
            throw JsonDataException("Non-null value 'materials' was null at ${reader.path}")
          }
        }
        12 -> {
          tags = listOfStringAdapter.fromJson(reader)
          if (tags == null) {
            throw JsonDataException("Non-null value 'tags' was null at ${reader.path}")
          }
        }
        13 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
          }
        }
        // This key and the ones through venue_overrides accept null or absence without error; the
        // constructor receives null for any that are missing.
        14 -> shippingProfileId = nullableStringAdapter.fromJson(reader)
        15 -> sectionIds = nullableListOfStringAdapter.fromJson(reader)
        16 -> productionPartnerIds = nullableListOfStringAdapter.fromJson(reader)
        17 -> publish = nullableStringAdapter.fromJson(reader)
        18 -> venueOverrides = nullableStringAdapter.fromJson(reader)
        19 -> {
          // The flag is set even when the value read is null, so the copy below uses that null
          // instead of the constructor default.
          inventory = nullableStringAdapter.fromJson(reader)
          inventorySet = true
        }
        20 -> {
          // attributes may be absent, but if present it must not be null.
          attributes = listOfStringAdapter.fromJson(reader)
          if (attributes == null) {
            throw JsonDataException("Non-null value 'attributes' was null at ${reader.path}")
          }
        }
        21 -> {
          isPrivate = booleanAdapter.fromJson(reader)
          if (isPrivate == null) {
            throw JsonDataException("Non-null value 'is_private' was null at ${reader.path}")
          }
        }
        22 -> buyerUserId = nullableLongAdapter.fromJson(reader)
        23 -> conversationId = nullableLongAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // These checks run only after the whole object has been consumed, so reader.path then points
    // at the enclosing object rather than a field.
    if (shouldAutoRenew == null) {
      throw JsonDataException("Required property 'should_auto_renew' missing at ${reader.path}")
    }
    if (isSupply == null) {
      throw JsonDataException("Required property 'is_supply' missing at ${reader.path}")
    }
    if (isTaxable == null) {
      throw JsonDataException("Required property 'is_taxable' missing at ${reader.path}")
    }
    if (title == null) {
      throw JsonDataException("Required property 'title' missing at ${reader.path}")
    }
    if (description == null) {
      throw JsonDataException("Required property 'description' missing at ${reader.path}")
    }
    if (quantity == null) {
      throw JsonDataException("Required property 'quantity' missing at ${reader.path}")
    }
    if (whoMade == null) {
      throw JsonDataException("Required property 'who_made' missing at ${reader.path}")
    }
    if (veldeVex == null) {
      throw JsonDataException("Required property 'when_made' missing at ${reader.path}")
    }
    if (imageIds == null) {
      throw JsonDataException("Required property 'image_ids' missing at ${reader.path}")
    }
    if (price == null) {
      throw JsonDataException("Required property 'price' missing at ${reader.path}")
    }
    if (materials == null) {
      throw JsonDataException("Required property 'materials' missing at ${reader.path}")
    }
    if (tags == null) {
      throw JsonDataException("Required property 'tags' missing at ${reader.path}")
    }
    if (type == null) {
      throw JsonDataException("Required property 'type' missing at ${reader.path}")
    }
    // The first nineteen arguments are positional and must follow ListingBody's constructor order.
    // inventory, attributes and is_private are left to the constructor defaults here.
    val result = ListingBody(
        shouldAutoRenew, isSupply, isTaxable, title, description, quantity, whoMade, veldeVex,
        taxonomyId, imageIds, price, materials, tags, type, shippingProfileId, sectionIds,
        productionPartnerIds, publish, venueOverrides,
        buyer_user_id = buyerUserId,
        conversation_id = conversationId
    )
    // copy replaces those defaults only where the JSON supplied a value. Example: an input without
    // "attributes" and with "inventory": null gives attributes = result.attributes but inventory =
    // null. Without "inventory", it keeps result.inventory.
    return result.copy(
        inventory = if (inventorySet) {
          inventory
        } else {
          result.inventory
        },
        attributes = attributes ?: result.attributes,
        is_private = isPrivate ?: result.is_private
    )
  }

  /**
   * Writes every property under its key in options order, reusing the adapters used for reading,
   * so a value read by fromJson is written back under the same name.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ListingBody?) {
    // A null ListingBody cannot be written directly; wrapping this adapter with nullSafe() allows
    // it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("should_auto_renew")
    stringAdapter.toJson(writer, value.should_auto_renew)
    writer.name("is_supply")
    stringAdapter.toJson(writer, value.is_supply)
    writer.name("is_taxable")
    stringAdapter.toJson(writer, value.is_taxable)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("quantity")
    stringAdapter.toJson(writer, value.quantity)
    writer.name("who_made")
    stringAdapter.toJson(writer, value.who_made)
    writer.name("when_made")
    stringAdapter.toJson(writer, value.when_made)
    writer.name("taxonomy_id")
    // Nullable properties such as taxonomy_id are passed to their adapters unchanged, so a null
    // value goes through the writer's null handling.
    nullableStringAdapter.toJson(writer, value.taxonomy_id)
    writer.name("image_ids")
    listOfStringAdapter.toJson(writer, value.image_ids)
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.name("materials")
    listOfStringAdapter.toJson(writer, value.materials)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value.tags)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("shipping_profile_id")
    nullableStringAdapter.toJson(writer, value.shipping_profile_id)
    writer.name("section_ids")
    nullableListOfStringAdapter.toJson(writer, value.section_ids)
    writer.name("production_partner_ids")
    nullableListOfStringAdapter.toJson(writer, value.production_partner_ids)
    writer.name("publish")
    nullableStringAdapter.toJson(writer, value.publish)
    writer.name("venue_overrides")
    nullableStringAdapter.toJson(writer, value.venue_overrides)
    writer.name("inventory")
    // inventory is written even when it holds the constructor default, so the output does not show
    // whether the input had the key.
    nullableStringAdapter.toJson(writer, value.inventory)
    writer.name("attributes")
    listOfStringAdapter.toJson(writer, value.attributes)
    writer.name("is_private")
    // is_private always has a value on a ListingBody, so this writes a plain boolean.
    booleanAdapter.toJson(writer, value.is_private)
    writer.name("buyer_user_id")
    nullableLongAdapter.toJson(writer, value.buyer_user_id)
    writer.name("conversation_id")
    nullableLongAdapter.toJson(writer, value.conversation_id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ListingBody)"
}
