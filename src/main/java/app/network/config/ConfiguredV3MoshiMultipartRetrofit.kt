/*
 * Wraps a single Retrofit instance in its own distinct data class type.
 */
package app.network.config

import retrofit2.Retrofit

data class ConfiguredV3MoshiMultipartRetrofit(val v3MoshiMultipartRetrofit: Retrofit)
