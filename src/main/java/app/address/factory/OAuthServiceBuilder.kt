package app.address.factory

import app.config.ConfigKeys
import app.config.ConfigKeys2
import app.config.InstallInfo
import app.factories.LocaleProvider
import app.log.Logger
import com.etsy.android.lib.config.EtsyConfigKeys
import com.github.scribejava.core.builder.api.DefaultApi10a
import com.github.scribejava.core.httpclient.HttpClient
import com.github.scribejava.core.httpclient.HttpClientConfig
import com.github.scribejava.core.services.TimestampService
import p.h.a.d.p0.y.timing.GraphiteClient
import java.io.OutputStream
import java.util.UUID

/**
 * The app's OAuth 1.0a API description, and the builder of its OAuthService. The endpoints sit on
 * the API host from the config (HttpHostApi, else ApiBaseUrl); the xAuth sign-in posts to the
 * access-token endpoint, whose path the config may set (XauthEndpoint). Timestamps follow the
 * server clock through the TimestampTracker.
 */
class OAuthServiceBuilder(
    private val installInfo: InstallInfo,
    private val logger: Logger,
    private val graphiteClient: GraphiteClient,
    override val localeProvider: LocaleProvider,
    private val dependencies: ApiConfig,
    private val timestampTracker: TimestampTracker
) : DefaultApi10a(), AuthApi {

    override val config: AuthConfig
        get() = AuthConfig.from(installInfo)

    override val features: ApiConfig
        get() = dependencies

    private fun host(): String {
        val configMap = dependencies.config
        val host = configMap.getString(ConfigKeys2.HTTP_HOST_API) ?: configMap.getString(ConfigKeys.API_BASE_URL)
            ?: throw IllegalStateException("No API host in the config")
        return host.trimEnd('/')
    }

    private fun path(configured: String?, default: String): String {
        val path = if (configured.isNullOrBlank()) default else configured
        return if (path.startsWith("/")) path else "/$path"
    }

    override fun getRequestTokenEndpoint(): String = host() + REQUEST_TOKEN_PATH

    override fun getAccessTokenEndpoint(): String =
        host() + path(dependencies.config.getString(EtsyConfigKeys.XAUTH_ENDPOINT), ACCESS_TOKEN_PATH)

    override fun getAuthorizationBaseUrl(): String = host() + AUTHORIZE_PATH

    override fun getTimestampService(): TimestampService = object : TimestampService {
        override fun getTimestampInSeconds(): String = timestampTracker.timestampInSeconds().toString()

        override fun getNonce(): String = UUID.randomUUID().toString()
    }

    /**
     * Builds the service in the order of the library's own builder. state is not used by OAuth
     * 1.0a and responseType only by OAuth 2, so both are dropped.
     */
    fun build(
        apiKey: String,
        apiSecret: String,
        callback: String?,
        scope: String?,
        debugStream: OutputStream?,
        state: String?,
        responseType: String?,
        userAgent: String?,
        httpClientConfig: HttpClientConfig?,
        httpClient: HttpClient?
    ): OAuthService = OAuthService(this, apiKey, apiSecret, callback, scope, debugStream, userAgent, httpClientConfig, httpClient)

    companion object {
        const val REQUEST_TOKEN_PATH = "/v2/oauth/request_token"
        const val ACCESS_TOKEN_PATH = "/v2/oauth/access_token"
        const val AUTHORIZE_PATH = "/v2/oauth/authorize"
    }
}
