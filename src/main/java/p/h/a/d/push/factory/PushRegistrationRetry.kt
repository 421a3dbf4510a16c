/*
 * Reads the maximum push registration retry count from the config map, afresh on every call.
 */
package p.h.a.d.push.factory

import app.config.ConfigKeys2
import app.config.ConfigMap

internal class PushRegistrationRetry constructor(val configMap: ConfigMap) {
    fun getMaxRetries(): Int = configMap.getInt(ConfigKeys2.Push.PUSH_MAX_RETRIES)
}
