package app.search.cookies

import android.webkit.CookieManager
import app.config.ConfigKeys
import app.config.ConfigMap
import w.n_2
import w.p_2
import w.w_2

/**
 * Forwards the cookies of /externalredirect responses to Android's CookieManager
 */
class ExternalRedirectCookieJar(val config: ConfigMap) : p_2 {

    /**
     * Copies cookies only for the redirect path, each as its string form under the configured
     * cookie URL.
     */
    override fun a(url: w_2, cookies: List<n_2>) {
        if (url.b() == "/externalredirect") {
            val baseUrl = config.getString(ConfigKeys.COOKIE_URL)
            val manager = CookieManager.getInstance()
            manager.setAcceptCookie(true)
            cookies.forEach {
                manager.setCookie(baseUrl, it.toString())
            }
        }
    }

    /**
     * Never supplies cookies; a new empty list on each call.
     */
    override fun b(url: w_2): List<n_2> {
        return mutableListOf()
    }

}
