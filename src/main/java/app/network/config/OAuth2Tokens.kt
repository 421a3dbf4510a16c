/*
 * Contract for saving and loading one nullable OAuth payload.
 */
package app.network.config

import com.etsy.android.lib.network.oauth2.OAuthPayload

interface OAuth2Tokens {
    fun save(payload: OAuthPayload?)
    fun load(): OAuthPayload?
}
