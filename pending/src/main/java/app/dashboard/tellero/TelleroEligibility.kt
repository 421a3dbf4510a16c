package app.dashboard.tellero

import app.config.ConfigKeys
import app.config.ConfigReader

class TelleroEligibility(private val configMap: ConfigReader) {

    /**
     * Read from config on every access rather than cached here.
     */
    val isEnabled: Boolean
        get() = configMap.getBoolean(ConfigKeys.ENABLED)
}
