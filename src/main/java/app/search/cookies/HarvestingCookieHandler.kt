package app.search.cookies

import android.webkit.CookieManager
import app.config.ConfigKeys
import app.config.ConfigMap
import java.net.CookieHandler
import java.net.URI

/**
 * A basic CookieHandler that forwards the Set-Cookie headers of /externalredirect responses to
 * Android's CookieManager
 *
 * Will also restore the wrapped handler, if any, as the default CookieHandler on each call to put.
 */
class HarvestingCookieHandler(val config: ConfigMap) : CookieHandler() {

    /**
     * Any handler set here gets its calls first and is restored as the process default on each
     * put.
     */
    var defaultHandler: CookieHandler? = null

    override fun get(uri: URI?, requestHeaders: MutableMap<String, MutableList<String>>?) : Map<String, List<String>> {
        return defaultHandler?.get(uri, requestHeaders) ?: requestHeaders ?: emptyMap()
    }

    override fun put(uri: URI?, responseHeaders: MutableMap<String, MutableList<String>>?) {
        defaultHandler?.put(uri, responseHeaders)
        // Only this exact path is copied; query strings don't matter, other paths only reach the
        // wrapped handler.
        if (uri?.path == "/externalredirect") {
            val url = config.getString(ConfigKeys.COOKIE_URL)
            val manager = CookieManager.getInstance()
            // The manager must accept cookies or the copies below are dropped.
            manager.setAcceptCookie(true)
            val cookies = responseHeaders?.get("Set-Cookie")
            cookies?.forEach {
                manager.setCookie(url, it)
            }
        }

        // With no wrapped handler this clears the process-wide default.
        CookieHandler.setDefault(defaultHandler)
    }

}
