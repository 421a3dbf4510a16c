/*
 * Tags each request's network traffic with a fixed TrafficStats tag on the executing thread, then
 * proceeds down the chain.
 */
package app.network.config

import android.net.TrafficStats
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class TrafficStatsInterceptor(private val trafficStatsTag: Int) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The tag stays set on the thread after this call returns.
        TrafficStats.setThreadStatsTag(trafficStatsTag)
        return chain.proceed(chain.request())
    }
}
