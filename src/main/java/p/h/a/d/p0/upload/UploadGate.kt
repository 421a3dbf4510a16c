/*
 * Reports whether log upload is enabled, reading the config flag anew on every access.
 */
package p.h.a.d.p0.upload

import app.config.AppConfig
import app.config.ConfigKeys2

internal class UploadGate(private val etsyConfig: AppConfig) {

    val isUploadEnabled: Boolean
        get() = etsyConfig.configMap.isEnabled(ConfigKeys2.LOG_UPLOAD_ENABLED)
}
