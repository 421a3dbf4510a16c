/*
 * Holds the values of one flat JSON object whose keys are the @Json names. Every property is
 * mutable, nullable and defaults to null, so Entry() is an all-null instance.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Entry(
  @Json(name = "shop_id")
  var shopId: String? = null,
  @Json(name = "shipping_profile_id")
  var shippingProfileId: String? = null,
  @Json(name = "shipping_profile_entry_id")
  var shippingProfileEntryId: String? = null,
  @Json(name = "destination_country_id")
  var destinationCountryId: Int? = null,
  @Json(name = "destination_region_id")
  var destinationRegionId: Int? = null,
  @Json(name = "primary_cost")
  var primaryCost: Double? = null,
  @Json(name = "secondary_cost")
  var secondaryCost: Int? = null,
  @Json(name = "min_delivery_time")
  var minDeliveryTime: Any? = null,
  @Json(name = "max_delivery_time")
  var maxDeliveryTime: Any? = null,
  @Json(name = "currency_code")
  var currencyCode: String? = null,
  @Json(name = "origin_country_id")
  var originCountryId: Int? = null,
  @Json(name = "shipping_carrier_id")
  var shippingCarrierId: Any? = null,
  @Json(name = "mail_class")
  var mailClass: Any? = null,
  @Json(name = "name")
  var name: String? = null,
  @Json(name = "location_name")
  var locationName: String? = null,
  @Json(name = "destination_country_name")
  var destinationCountryName: Any? = null,
  @Json(name = "destination_region_name")
  var destinationRegionName: Any? = null,
  @Json(name = "profile_type")
  var profileType: String? = null
)
