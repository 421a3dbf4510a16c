package app.address.factory

import app.config.ConfigMap

/**
 * The server config the sign-in service reads: API key and secret, API host, feature switches.
 */
class ApiConfig(@JvmField val config: ConfigMap)
