/*
 * Implements the test account tool endpoint so that every call fails: the Single it returns emits
 * an error to its subscriber instead of a token response, and no request is made.
 */
package app.di.network

import com.etsy.android.lib.models.apiv3.TestAccountToolResponse
import com.etsy.android.lib.requests.apiv3.TestAccountToolEndpoint
import io.reactivex.Single

class ProductionTestAccountTool : TestAccountToolEndpoint {
    override fun getTestAccountToolAuthTokenAndSecret(token: String): Single<TestAccountToolResponse> {
        return Single.error(Throwable("Cannot use test account tool in production"))
    }
}
