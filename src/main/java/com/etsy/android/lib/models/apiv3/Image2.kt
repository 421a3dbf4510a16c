/*
 * Image with a key, a URL and sized sources; every field has a default except a source's URL.
 */
package com.etsy.android.lib.models.apiv3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image2(var key: String = "", var url: String = "", var sources: List<Source?> = emptyList()) {

    data class Source(var width: Int = 0, var height: Int = 0, var url: String)
}
