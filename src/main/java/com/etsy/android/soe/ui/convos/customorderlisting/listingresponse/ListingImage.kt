package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All twenty fields default to null, so partial image objects parse. color, hue, saturation,
 * height and width are Any? and keep whatever JSON type arrives; numbers land as Double, so a
 * height of 570 becomes 570.0.
 */
@JsonClass(generateAdapter = true)
data class ListingImage(
  @Json(name = "image_id") val imageId: Long? = null,
  @Json(name = "owner_id") val ownerId: Int? = null,
  @Json(name = "url") val url: String? = null,
  @Json(name = "url_75x75") val url75x75:String? = null,
  @Json(name = "url_170x135") val url170x135: String? = null,
  @Json(name = "url_224xN") val url224xN: String? = null,
  @Json(name = "url_300x300") val url300x300:String? = null,
  @Json(name = "url_340x270") val url340x270: String? = null,
  @Json(name = "url_680x540") val url680x540: String? = null,
  @Json(name = "url_570xN") val url570xN: String? = null,
  @Json(name = "volume") val volume: Int? = null,
  @Json(name = "version") val version: Int? = null,
  @Json(name = "extra_data") val extraData: String? = null,
  @Json(name = "extension") val extension: String? = null,
  @Json(name = "color") val color: Any? = null,
  @Json(name = "hue") val hue: Any? = null,
  @Json(name = "saturation") val saturation: Any? = null,
  @Json(name = "height") val height: Any? = null,
  @Json(name = "width") val width: Any? = null,
  @Json(name = "on_gcs") val onGcs: Boolean? = null
)
