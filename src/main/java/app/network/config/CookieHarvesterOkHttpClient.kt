/*
 * Wraps one OkHttpClient in a data class, giving it its own type.
 */
package app.network.config

import okhttp3.OkHttpClient

data class CookieHarvesterOkHttpClient(
    val cookieHarvesterOkHttpClient: OkHttpClient
)
