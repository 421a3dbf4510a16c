/*
 * Input for shortening: the long URL, sent as the url parameter.
 */
package p.h.a.d.shorturl

data class ShortenUrlSpec(
    val longUrl: String
)
