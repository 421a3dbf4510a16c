package com.etsy.android.lib.requests.apiv3

import com.etsy.android.lib.models.apiv3.TestAccountToolResponse
import io.reactivex.Single

/**
 * Gets the OAuth token and secret of a test account for the given token.
 */
interface TestAccountToolEndpoint {
    fun getTestAccountToolAuthTokenAndSecret(token: String): Single<TestAccountToolResponse>
}
