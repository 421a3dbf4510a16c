/*
 * Holds manufacturer data read from JSON, with every property defaulting to null.
 */
package com.etsy.android.lib.models.apiv3.listing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A key that is missing from the input leaves its property at the null default.
 */
@JsonClass(generateAdapter = true)
data class ShopsManufacturer(
    @Json(name = "manufacturer_id")
    val manufacturerId: Long? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "location")
    val location: String? = null,
    @Json(name = "geoname_id")
    val geonameId: String? = null,
    @Json(name = "create_date")
    val createDate: String? = null,
    @Json(name = "update_date")
    val udpateDate: String? = null
)
