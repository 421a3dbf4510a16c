/*
 * Holds a language's code, id and name from JSON through a generated Moshi adapter, with each
 * field nullable and null when absent.
 */
package com.etsy.android.lib.models.language

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EtsyLanguage(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "name")
        val name: String? = null) {

    override fun toString(): String {
        return "EtsyLanguage(code=$code, id=$id, name=$name)"
    }
}
