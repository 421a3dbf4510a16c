/*
 * Wraps one Retrofit instance in a data class, giving it its own type.
 */
package app.network.config

import retrofit2.Retrofit

data class CookieHarvesterRetrofit(
    val cookieHarvesterRetrofit: Retrofit
)
