package com.etsy.android.lib.network.oauth2

/**
 * An OAuth2 token set: access token, its type, when it expires and the token that renews it.
 */
class OAuthPayload(
    val accessToken: String,
    val tokenType: String,
    val expirationTime: Long,
    val refreshToken: String
)
