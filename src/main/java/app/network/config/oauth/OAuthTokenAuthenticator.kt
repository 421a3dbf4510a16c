/*
 * Acts as an OkHttp Authenticator: when a response challenges authentication, it loads the stored
 * tokens and refreshes them synchronously through the endpoint. It then saves the new payload and
 * retries the original request with an auth_token header. It returns null, so OkHttp gives up and
 * delivers the failed response, when no tokens are stored or the refresh throws.
 */
package app.network.config.oauth

import app.util.getApiKey
import app.network.config.OAuth2Tokens
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class OAuthTokenAuthenticator(
    private val oAuth2Tokens: OAuth2Tokens,
    private val refreshOAuthTokenUtility: RefreshOAuthTokenUtility
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        return oAuth2Tokens.load()?.let { payload ->
            var newRequest: Request? = null

            // Refresh token from the stored payload
            val refreshToken = payload.refreshToken

            // An empty key on the utility means the key from getApiKey is used instead.
            val apiKey = if (refreshOAuthTokenUtility.apiKey.isEmpty()) {
                getApiKey()
            } else {
                refreshOAuthTokenUtility.apiKey
            }

            try {
            // blockingGet blocks the OkHttp thread running authentication until the refresh Single
            // succeeds or fails.
            refreshOAuthTokenUtility.endpoint.refreshToken(
                "api.oauth2.access_token_endpoint:on,api.oauth2.access_token_endpoint.etsy_apps_service:on,api.oauth2.access_token_endpoint.open_api_service:on",
                REFRESH_TOKEN_TYPE,
                apiKey,
                refreshToken,
                "email_r"
            )
                .doOnSuccess { oauthPayload ->
                    oAuth2Tokens.save(oauthPayload)

                    val originalRequest = response.request

                    newRequest = originalRequest.newBuilder()
                        .header("auth_token", oauthPayload.accessToken)
                        .build()
                }
                .blockingGet()
            } catch (e: Exception) {
                // Any exception, including one that blockingGet rethrows from the Single, abandons
                // the retry.
                return@let null
            }
            // This is set inside doOnSuccess, which runs before blockingGet returns, so it is
            // non-null here whenever the refresh succeeded.
            newRequest
        }
    }

    companion object {
        private const val REFRESH_TOKEN_TYPE = "refresh_token"
    }
}
