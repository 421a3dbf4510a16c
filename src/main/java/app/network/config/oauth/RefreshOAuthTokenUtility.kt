/*
 * Pairs the refresh endpoint with a mutable API key, where empty means the fallback key.
 */
package app.network.config.oauth

class RefreshOAuthTokenUtility(
    internal val endpoint: RefreshOAuthTokenEndpoint
) {
    internal var apiKey: String = ""
}
