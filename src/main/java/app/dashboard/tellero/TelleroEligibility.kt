/*
 * Reports whether the feature is enabled, rereading the config flag on every access.
 */
package app.dashboard.tellero

import app.config.ConfigKeys
import app.config.ConfigMap

class TelleroEligibility(private val configMap: ConfigMap) {

    val isEnabled: Boolean
        get() = configMap.getBoolean(ConfigKeys.ENABLED)
}
