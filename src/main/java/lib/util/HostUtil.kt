package lib.util

import android.net.Uri
import app.config.AppConfig
import app.config.ConfigKeys

/**
 * Which hosts links may lead to without a warning: the hosts of the app's own web site and API,
 * as configured, and their subdomains.
 */
object HostUtil {

    @JvmStatic
    fun isTrustedHost(host: String?): Boolean {
        if (host.isNullOrEmpty()) {
            return false
        }
        val config = AppConfig.getInstance().configMap
        return listOf(ConfigKeys.WEB_BASE_URL, ConfigKeys.API_BASE_URL)
                .mapNotNull { Uri.parse(config.getString(it) ?: "").host }
                .any { trusted -> host.equals(trusted, ignoreCase = true) || host.endsWith(".$trusted", ignoreCase = true) }
    }
}
