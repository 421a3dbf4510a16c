/*
 * Wraps a single OkHttpClient instance in its own distinct data class type.
 */
package app.network.config

import okhttp3.OkHttpClient

data class ConfiguredOAuth2Okhttp(val OAuth2Client: OkHttpClient)
