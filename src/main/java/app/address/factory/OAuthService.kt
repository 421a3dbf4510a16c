package app.address.factory

import com.etsy.android.lib.auth.xauth.XAuthResult
import com.github.scribejava.core.httpclient.HttpClient
import com.github.scribejava.core.httpclient.HttpClientConfig
import com.github.scribejava.core.model.OAuth1AccessToken
import com.github.scribejava.core.model.OAuthRequest
import com.github.scribejava.core.oauth.OAuth10aService
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.ExecutionException

/**
 * The app's OAuth 1.0a service. login() is the xAuth sign-in: the request's form parameters are
 * posted to the access-token endpoint, signed with the consumer key and secret alone (no token
 * yet), over the app's own HTTP client; the form-encoded answer becomes an XAuthResult.
 */
class OAuthService(
    private val authApi: OAuthServiceBuilder,
    apiKey: String,
    apiSecret: String,
    callback: String?,
    scope: String?,
    debugStream: OutputStream?,
    userAgent: String?,
    httpClientConfig: HttpClientConfig?,
    httpClient: HttpClient?
) : OAuth10aService(authApi, apiKey, apiSecret, callback, scope, debugStream, userAgent, httpClientConfig, httpClient) {

    fun login(params: AuthRequestParams): XAuthResult {
        val request = OAuthRequest(authApi.accessTokenVerb, authApi.accessTokenEndpoint)
        for ((key, value) in params.buildParams(authApi)) {
            if (value != null) {
                request.addBodyParameter(key, value)
            }
        }
        signRequest(OAuth1AccessToken("", ""), request)
        return try {
            execute(request).use { response ->
                // header names are case-insensitive (the response keeps them as sent)
                XAuthResult(response.code, response.body, response.headers.entries.firstOrNull { it.key.equals("X-Error-Detail", true) }?.value)
            }
        } catch (e: IOException) {
            XAuthResult.failure(e.message ?: e.javaClass.simpleName)
        } catch (e: ExecutionException) {
            XAuthResult.failure(e.cause?.message ?: e.message)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            XAuthResult.failure(e.message)
        }
    }
}
