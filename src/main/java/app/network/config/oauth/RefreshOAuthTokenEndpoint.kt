/*
 * Declares a Retrofit form-encoded POST that sends features as a query parameter and the grant,
 * client id, refresh token and scope as form fields, returning a Single OAuthPayload.
 */
package app.network.config.oauth

import com.etsy.android.lib.network.oauth2.OAuthPayload
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface RefreshOAuthTokenEndpoint {

    companion object {
        /**
         * The leading slash makes Retrofit resolve this against the base URL's host root, dropping
         * any base path.
         */
        internal const val OAUTH_ENDPOINT_URI = "/exampleapps/v3/public/oauth/token"
    }

    @POST(OAUTH_ENDPOINT_URI)
    @FormUrlEncoded
    fun refreshToken(
        @Query("features") feature: String,
        @Field("grant_type") type: String,
        @Field("client_id") apiKey: String,
        @Field("refresh_token") refreshToken: String,
        @Field("scope") scopeString: String
    ): Single<OAuthPayload>
}
