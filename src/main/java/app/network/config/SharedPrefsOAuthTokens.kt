/*
 * Persists an OAuth payload as four SharedPreferences entries and rebuilds it only when all four
 * are present.
 */
package app.network.config

import p.h.a.d.j1.prefs.PreferencesProvider
import com.etsy.android.lib.network.oauth2.OAuthPayload

class SharedPrefsOAuthTokens(preferencesProvider: PreferencesProvider) : OAuth2Tokens {

    private val preferences = preferencesProvider.getPreferences()

    override fun save(payload: OAuthPayload?) {
        val editor = preferences.edit()
        // For a null payload each string is put as null, which SharedPreferences treats as
        // removing that key.
        editor.putString("oauth2_access_token", payload?.accessToken)
        editor.putString("oauth2_token_type", payload?.tokenType)
        editor.putString("oauth2_refresh_token", payload?.refreshToken)
        payload?.let {
            // The expiration is written only for a non-null payload, so saving null leaves any old
            // value in place. load still returns null, because the strings are gone.
            editor.putLong("oauth2_expiration_time", it.expirationTime)
        }
        // apply commits in memory at once and writes to disk asynchronously, so failures are not
        // reported here.
        editor.apply()
    }

    override fun load(): OAuthPayload? {
        val accessToken = preferences.getString("oauth2_access_token", null)
        val refreshToken = preferences.getString("oauth2_refresh_token", null)
        val expirationTime = preferences.getLong("oauth2_expiration_time", 0L)
            .let { expTime -> if (expTime == 0L) null else expTime }
        val tokenType = preferences.getString("oauth2_token_type", null)
        return if (accessToken != null && refreshToken != null && expirationTime != null && tokenType != null) {
            OAuthPayload(accessToken, tokenType, expirationTime, refreshToken)
        } else {
            null
        }
    }
}
