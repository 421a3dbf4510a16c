package com.etsy.android.lib.models.apiv3

/**
 * Test account tool response holding OAuth credentials
 */
public data class TestAccountToolResponse(
   // OAuth token
   val oAuthToken: String?,

   // OAuth token secret
   val oAuthTokenSecret: String?
)
