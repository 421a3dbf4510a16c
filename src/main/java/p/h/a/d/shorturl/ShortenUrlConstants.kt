/*
 * Holds the shorten-url path in a companion constant; ShortenUrlEndpoint's @GET repeats the same
 * string.
 */
package p.h.a.d.shorturl

class ShortenUrlConstants {
    companion object {
        const val SHORTEN_URL_ENDPOINT = "/exampleapps/v3/public/shorten-url"
    }
}
