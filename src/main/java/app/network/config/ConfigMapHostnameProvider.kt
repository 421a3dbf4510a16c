/*
 * Declares a hostname provider class that holds a ConfigMap reference.
 */
package app.network.config

import app.config.ConfigMap

class ConfigMapHostnameProvider(private val configMap: ConfigMap) : HostnameUrlProvider
