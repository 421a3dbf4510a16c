/*
 * Fills in the User-agent and X-Etsy-Device headers from InstallInfo, but only for headers the
 * request does not already carry. A header the caller set itself is left as it is. The interceptor
 * then passes the rebuilt request down the chain.
 */
package app.network.config

import app.config.InstallInfo
import okhttp3.Interceptor
import okhttp3.Response

class InstallInfoInterceptor(private val installInfo: InstallInfo) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
            .apply {
                if (request.header("User-agent") == null) {
                    // If InstallInfo returns null for the user agent or the device, that header is
                    // omitted instead of being sent without a value.
                    installInfo.userAgent()?.let { addHeader("User-agent", it) }
                }
                if (request.header("X-Etsy-Device") == null) {
                    installInfo.device?.let { addHeader("X-Etsy-Device", it) }
                }
            }
            .build()
        return chain.proceed(newRequest)
    }
}
