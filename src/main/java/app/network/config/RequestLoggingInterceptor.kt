/*
 * Logs each request and response as crash breadcrumbs. Failed responses are reported through a
 * sampled HTTP error log. When the admin toolbar is on, the interceptor also keeps a short list of
 * recent responses, skipping analytics uploads. Because the body is read once into a byte array,
 * the response is rebuilt with a new body made from those bytes before it is returned.
 */
package app.network.config

import app.util.logHttpError
import app.config.AppConfig
import app.config.ConfigKeys
import app.data.util.CrashBreadcrumbs
import app.log.doLogSampled
import app.toolbar.AdminToolbarManager
import com.etsy.android.lib.toolbar.AdminToolbarNetworkResponse
import okhttp3.Interceptor
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Response
import java.nio.charset.Charset

class RequestLoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val url = request.url.toString()
        CrashBreadcrumbs.logFilteredCrumb("OkHttpRequest", mapOf("url" to url))

        val response = chain.proceed(request)

        val code = response.code
        val headers = response.headers

        // bytes() consumes the body, so every later use must work from this array and not from
        // response.body.
        val body = response.body?.bytes()

        if (!response.isSuccessful) {
            val message = response.message
            // Always sample when running under JUnit, otherwise use the configured rate
            doLogSampled(
                try {
                    // Class.forName succeeds only when JUnit is on the classpath, and then the
                    // rate is 100.
                    Class.forName("org.junit.Test")
                    100
                } catch (e: ClassNotFoundException) {
                    AppConfig.getInstance().configMap.getInt(ConfigKeys.NETWORK_OKHTTP_LOGGING_SAMPLING_RATE)
                }
            ) {
                // A null body is passed on as an empty array, so the error log always gets a
                // non-null payload.
                logHttpError(code, body ?: ByteArray(0), message, url, headers)
            }
        }

        if (AdminToolbarManager.isEnabled() && !url.contains(ANALYTICS_UPLOAD)) {
            // Keep the most recent responses for the admin toolbar, skipping analytics uploads
            AdminToolbarManager.instance!!.responses.add(AdminToolbarNetworkResponse(url, code, headers, body))
            // remove() is called until no more than three entries remain. For example, a fourth
            // entry brings the size to 4, and one removal brings it back to 3.
            while (AdminToolbarManager.instance!!.responses.size > 3) {
                AdminToolbarManager.instance!!.responses.remove()
            }
        }

        // A null body becomes zero bytes, so the breadcrumb shows an empty string and the returned
        // response has an empty body instead of none.
        val nonNullBody = (body ?: ByteArray(0))
        CrashBreadcrumbs.logFilteredCrumb(
            "OkHttpResponse",
            mapOf(
                "url" to url,
                "code" to code.toString(),
                "body" to String(nonNullBody, Charset.defaultCharset()),
            )
        )

        // The original body has been consumed, so hand on a fresh copy of it
        val newResponse = nonNullBody.toResponseBody(response.body?.contentType())

        // The original status, headers and message are kept, and only the body is replaced.
        return response
            .newBuilder()
            .body(newResponse)
            .build()
    }

    companion object {
        const val ANALYTICS_UPLOAD = "analytics/uploadCompressedData"
    }
}
