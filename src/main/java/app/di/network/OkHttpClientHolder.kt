/*
 * Bundles the configured v2 and v3 OkHttp clients into one data class, so both can be passed or
 * injected as a single value.
 */
package app.di.network

import app.network.config.ConfiguredV2Okhttp
import app.network.config.ConfiguredV3Okhttp

data class OkHttpClientHolder(
  val v2Okhttp: ConfiguredV2Okhttp,
  val v3Okhttp: ConfiguredV3Okhttp
)
