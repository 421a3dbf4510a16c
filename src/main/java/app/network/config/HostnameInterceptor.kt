/*
 * An OkHttp interceptor built with a HostnameUrlProvider, whose intercept proceeds with the
 * chain's current request and returns that response.
 */
package app.network.config

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes each request on unchanged.
 */
class HostnameInterceptor(val hostnameUrlProvider: HostnameUrlProvider) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
