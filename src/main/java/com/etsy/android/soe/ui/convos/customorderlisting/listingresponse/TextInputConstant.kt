/*
 * Holds a field type, optional minimum and maximum character counts, and an invalid-characters
 * pattern, all nullable and mapped to snake_case JSON keys.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextInputConstant(

    @Json(name = "field_type")
    var fieldType: String? = null,

    @Json(name = "minimum_characters")
    var minimumCharacters: Int? = null,

    @Json(name = "maximum_characters")
    var maximumCharacters: Int? = null,

    @Json(name = "invalid_characters_pattern")
    var invalidCharactersPattern: String? = null
)
