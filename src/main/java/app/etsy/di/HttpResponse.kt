/*
 * Normalizes OkHttp, Retrofit and Volley responses into one value of body bytes, status code and
 * header map, and each factory lowercases header names so lookups ignore case. The data class
 * members are overridden so equality and hashing compare the byte array by content rather than by
 * identity. Factories read bodies eagerly into that array.
 */
package app.etsy.di

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import okhttp3.Headers
import okhttp3.Response
import okhttp3.ResponseBody

import java.io.IOException
import java.util.Locale

/**
 * Simple data class holding raw response data, to interop with Volley and OkHttp responses.
 */
data class HttpResponse(val data: ByteArray?, val statusCode: Int, val headers: Map<String, String>?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpResponse) return false
        // Arrays are compared by content, and two null bodies count as equal.
        if (data != null) {
            if (other.data == null) return false
            if (!data.contentEquals(other.data)) return false
        } else if (other.data != null) return false
        if (statusCode != other.statusCode) return false
        if (headers != other.headers) return false
        return true
    }

    override fun hashCode(): Int {
        // Matches equals by using the content hash of data, so equal bodies hash alike.
        var result = data?.contentHashCode() ?: 0
        result = 31 * result + statusCode
        result = 31 * result + (headers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the bytes, or "null" when data is null.
        return "HttpResponse(data=${data.contentToString()}, statusCode=$statusCode, headers=$headers)"
    }

    companion object {
        fun lowercaseKeys(headers: Map<String, String>?): Map<String, String>? {
            if (headers == null) {
                return null
            }
            val lowercased = mutableMapOf<String, String>()
            for ((key, value) in headers) {
                // If two keys differ only by case, the later one in iteration order wins.
                lowercased[key.lowercase(Locale.ROOT)] = value
            }
            return lowercased
        }

        @Throws(IOException::class)
        @JvmStatic fun fromOkHttpResponse(response: Response): HttpResponse {
            val headers = headersToMap(response.headers)
            // Reading bytes consumes and closes the body, so it can be read only once.
            val responseBytes = response.body?.bytes()
            return HttpResponse(responseBytes, response.code, headers.toMap())
        }

        @JvmStatic fun fromRetrofitResponse(response: retrofit2.Response<ResponseBody>): HttpResponse {
            val headers = headersToMap(response.headers())
            // Failed responses carry their payload in errorBody, so that is read instead of body.
            val responseBytes = if (response.isSuccessful) response.body()?.bytes() else response.errorBody()?.bytes()
            return HttpResponse(responseBytes, response.raw().code, headers)
        }

        @JvmStatic fun fromVolleyError(volleyError: VolleyError): HttpResponse? {
            // Null when the error carries no network response.
            val networkResponse = volleyError.networkResponse ?: return null
            return HttpResponse(networkResponse.data, networkResponse.statusCode, lowercaseKeys(networkResponse.headers))
        }

        @JvmStatic fun fromNetworkResponse(networkResponse: NetworkResponse): HttpResponse {
            return HttpResponse(networkResponse.data, networkResponse.statusCode, lowercaseKeys(networkResponse.headers))
        }

        fun headersToMap(rawHeaders: Headers): Map<String, String> {
            val headers = mutableMapOf<String, String>()
            if (rawHeaders.size > 0) {
                rawHeaders.names().forEach {
                    // Multi-valued headers keep only the last value, since get returns the last
                    // one for a name.
                    rawHeaders.get(it)?.let { value ->
                        headers[it.lowercase(Locale.ROOT)] = value
                    }
                }
            }
            return headers
        }
    }
}
