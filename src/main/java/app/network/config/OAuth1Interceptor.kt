/*
 * Signs each request with OAuth 1.0 HMAC-SHA1. Consumer parameters are collected into one map, and
 * if a non-empty access token exists the token and a signature over the URL, query, method code
 * and token secret are added. An Authorization value is then built from the map and placed in it
 * too. Every map entry, Authorization included, is added as a separate request header.
 */
package app.network.config

import app.util.buildOAuthHeader
import app.util.buildOAuthSignature
import app.util.getAccessToken
import app.util.getApiKey
import app.util.getOAuthTimestamp
import android.text.TextUtils
import com.github.scribejava.core.model.OAuth1AccessToken
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.HashMap
import java.util.UUID

class OAuth1Interceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val requestBuilder: Request.Builder = originalRequest.newBuilder()

        val url: HttpUrl = originalRequest.url
        val baseUrl = url.toString()
        val query: String = url.encodedQuery ?: ""
        val params: HashMap<String, String> = HashMap()

        params["oauth_version"] = "1.0"
        // A new random UUID is used as the nonce on every call, so no two requests share the same
        // nonce.
        params["oauth_nonce"] = UUID.randomUUID().toString()
        params["oauth_signature_method"] = "HMAC-SHA1"
        params["oauth_consumer_key"] = getApiKey()
        params["oauth_timestamp"] = getOAuthTimestamp().toString()

        val oAuth1Token: OAuth1AccessToken? = getAccessToken()
        // If the token is null or empty, neither oauth_token nor oauth_signature is added, and
        // only the consumer parameters reach the header builder.
        oAuth1Token?.takeUnless { TextUtils.isEmpty(oAuth1Token.token) }
            ?.let {
                params["oauth_token"] = oAuth1Token.token

                // Numeric request method codes expected by the signature builder
                val httpMethod = when (originalRequest.method) {
                    "GET" -> 0
                    "POST" -> 1
                    "PUT" -> 2
                    "DELETE" -> 3
                    "HEAD" -> 4
                    "TRACE" -> 6
                    "PATCH" -> 7
                    else -> error("Unsupported request method ${originalRequest.method}")
                }

                val oAuthSignature = buildOAuthSignature(
                    baseUrl,
                    query,
                    httpMethod,
                    oAuth1Token.tokenSecret,
                    params
                )

                // If no signature is produced, oauth_signature is left out but the request still
                // goes ahead.
                if (oAuthSignature != null) {
                    params["oauth_signature"] = oAuthSignature
                }
            }

        // The header is built from the entries collected so far. It must come after the signature
        // step so that oauth_signature is part of it.
        params["Authorization"] = buildOAuthHeader(params)

        // Add all params as headers
        params.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        return chain.proceed(requestBuilder.build())
    }
}
