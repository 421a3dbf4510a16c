/*
 * Bridges HTTP layers: it wraps a Retrofit response in ApiResult or AdapterApiResult by way of
 * HttpResponse, and turns an EtsyRequest into an OkHttp Request.
 */
package app.etsy.di

import app.core.di.linkheader.AdapterApiResult
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.requests.EtsyRequest
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Util function to quickly convert a retrofit2 response into an [ApiResult]
 */
fun <T> toWrapper(response: Response<ResponseBody>, clazz: Class<T>): ApiResult<T> {
    return ApiResult<T>(HttpResponse.fromRetrofitResponse(response), clazz)
}

fun <T> toAdapterWrapper(response: Response<ResponseBody>, clazz: Class<T>): AdapterApiResult<T> {
    return AdapterApiResult<T>(HttpResponse.fromRetrofitResponse(response), clazz)
}

fun EtsyRequest<*>.toOkHttpRequest(): Request {
    // Body choice: the payload if present, none for GET or HEAD, otherwise an empty body, since
    // OkHttp requires a body for methods such as POST and PUT.
    val body = if (payload != null) {
        RequestBody.create(contentType.toMediaTypeOrNull(), payload)
    } else if (requestMethod.name == "GET" || requestMethod.name == "HEAD") {
        null
    } else {
        RequestBody.create(contentType.toMediaTypeOrNull(), ByteArray(0))
    }
    val builder = Request.Builder()
        .url(endpoint + urlWithParams)
        .method(requestMethod.name, body)
    // Replaces the builder's headers with the request's header map.
    builder.headers(headers.toHeaders())
    return builder.build()
}
