/*
 * Gives every outgoing request an X-Detected-Locale header. If the request does not already have
 * one, the value comes from EtsyRequest, called with an empty string argument. A request that
 * already has the header is passed on unchanged.
 */
package app.network.config

import com.etsy.android.lib.requests.EtsyRequest
import okhttp3.Interceptor
import okhttp3.Response

class DetectedLocaleInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (chain.request().header("X-Detected-Locale") != null ||
            chain.request().header("X-Detected-Locale".lowercase()) != null
        ) {
            // Don't overwrite the X-Detected-Locale header if it's already set
            chain.proceed(chain.request())
        } else {
            // This branch runs only when the header is absent, so addHeader leaves exactly one
            // X-Detected-Locale header on the request.
            chain.proceed(
                chain.request().newBuilder()
                    .addHeader(
                        "X-Detected-Locale",
                        EtsyRequest.getDetectedLocaleHttpHeaderValue("")
                    )
                    .build()
            )
        }
    }
}
