/*
 * Adds OAuth 2.0-style headers to each request. It always sends oauth_version and x-api-key. It
 * sends an Authorization Bearer header only when a non-empty access token exists. It also sends
 * User-agent and X-Etsy-Device, taken from the InstallInfo singleton. The values are collected in
 * a map and each entry is added as its own header.
 */
package app.network.config

import app.util.getAccessToken
import app.util.getApiKey
import android.text.TextUtils
import app.config.InstallInfo
import com.github.scribejava.core.model.OAuth1AccessToken
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.HashMap

class V2AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val requestBuilder: Request.Builder = originalRequest.newBuilder()

        val params: HashMap<String, String> = HashMap()

        params["oauth_version"] = "2.0"
        params["x-api-key"] = getApiKey()

        val oAuth1Token: OAuth1AccessToken? = getAccessToken()
        oAuth1Token?.takeUnless { TextUtils.isEmpty(oAuth1Token.token) }
            ?.let {
                // With no token, or an empty one, no Authorization header is added at all.
                params["Authorization"] = java.lang.String.format("Bearer %s", oAuth1Token.token)
            }
        params["User-agent"] = InstallInfo.instance().userAgent()
        params["X-Etsy-Device"] = InstallInfo.instance().device

        // Add all params as headers
        params.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        return chain.proceed(requestBuilder.build())
    }
}
