/*
 * Holds an API key and secret together as one value object.
 */
package app.config

data class ApiSecrets(val apiKey: String, val apiSecret: String) {
    override fun toString() = buildString { append("EtsyConfigSecrets(apiKey=$apiKey, apiSecret=$apiSecret)") } }
