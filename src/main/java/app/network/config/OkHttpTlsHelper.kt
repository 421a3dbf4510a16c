package app.network.config

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient

/**
 * The client's connection settings, applied last by the client factory: https hosts use a modern
 * TLS spec; plain http stays allowed for a host that the config names with http.
 */
class OkHttpTlsHelper {

    fun configure(builder: OkHttpClient.Builder) {
        builder.connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
    }
}
