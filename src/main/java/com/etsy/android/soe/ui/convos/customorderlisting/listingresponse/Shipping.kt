/*
 * Data holder with one nullable name, mapped to the JSON key "name".
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shipping(

    @Json(name = "name")
    var name: String? = null
)
