/*
 * Serves as a write-only OkHttp cookie jar. Responses from the redirect path copy each cookie into
 * the WebView cookie store under a configured URL, and requests get no cookies.
 */
package app.search.cookies

import android.webkit.CookieManager
import app.config.ConfigKeys
import app.config.ConfigMap
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Forwards the cookies of /externalredirect responses to Android's CookieManager
 */
class ExternalRedirectCookieJar(val config: ConfigMap) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // encodedPath leaves out the query string, so only the exact path is compared.
        if (url.encodedPath == "/externalredirect") {
            val baseUrl = config.getString(ConfigKeys.COOKIE_URL)
            val manager = CookieManager.getInstance()
            manager.setAcceptCookie(true)
            cookies.forEach {
                manager.setCookie(baseUrl, it.toString())
            }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Returns a new empty list, so no cookies are ever attached to outgoing requests.
        return mutableListOf()
    }

}
