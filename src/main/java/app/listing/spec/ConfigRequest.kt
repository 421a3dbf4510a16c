/*
 * Pairs an ApiEndpoint with a ConfigMap so both travel together.
 */
package app.listing.spec

import app.config.ConfigMap

class ConfigRequest(
    val endpoint: ApiEndpoint,
    val configMap: ConfigMap
)
