package app.core.android.lib.network

import app.etsy.di.ApiErrorListener
import app.etsy.di.ApiJob
import app.etsy.di.FailureListener
import app.etsy.di.ListResultListener
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.BaseModel
import com.etsy.android.lib.requests.EtsyRequest

/**
 * A request put together by hand for the legacy request queue: a server address and path, its
 * query parameters and headers, and the listeners its outcome goes to. [Job] is what the queue
 * runs.
 */
class ApiRequest<T : BaseModel>(
    val resultClass: Class<T>,
    val baseUrl: String,
    val endpoint: String,
    /** The Volley method number: 0 GET, 1 POST, 2 PUT, 3 DELETE. */
    val method: Int
) {
    /** The language to ask for instead of the device's; null for the device's. */
    var overrideLanguage: String? = null
    val headers: MutableMap<String, String> = LinkedHashMap()
    /** The query parameters (nullable values, so the language override can be put as it is read). */
    val params: MutableMap<String, String?> = LinkedHashMap()

    /** A successful answer that is a list. */
    var successListener: ListResultListener<T>? = null

    /** A successful answer that is not a list. */
    var errorListener: ApiErrorListener? = null

    /** A failed request. */
    var exceptionListener: FailureListener? = null

    /** The full address without the parameters. */
    val url: String
        get() = baseUrl + endpoint

    private fun requestMethod(): EtsyRequest.RequestMethod = when (method) {
        1 -> EtsyRequest.RequestMethod.POST
        2 -> EtsyRequest.RequestMethod.PUT
        3 -> EtsyRequest.RequestMethod.DELETE
        else -> EtsyRequest.RequestMethod.GET
    }

    /** The queued form of the request; a non-null tag is what the queue cancels it by. */
    inner class Job(tag: Any?) : ApiJob<T>() {

        init {
            if (tag != null) {
                this.url = tag.toString()
            }
        }

        override fun createEtsyRequest(): EtsyRequest<T> {
            val base = baseUrl
            val path = endpoint
            val type = if (path.contains("/v3/")) EtsyRequest.EndpointType.APIv3 else EtsyRequest.EndpointType.API
            val request = object : EtsyRequest<T>(path, requestMethod(), resultClass, type) {
                // The request goes to the address it was given, not to the configured one.
                override fun getEndpoint(): String = base
            }
            request.addParams(params)
            request.getHeaders().putAll(headers)
            return request
        }

        override fun deliverResult(result: ApiResult<T>) {
            if (result.success) {
                if (result.isListResult()) {
                    this@ApiRequest.successListener?.onListResult(result.data, result.total, result)
                } else {
                    this@ApiRequest.errorListener?.onApiError(result)
                }
            } else {
                this@ApiRequest.exceptionListener?.onHttpFailure(result.getStatusCode(), result.errorMessage, result)
            }
        }
    }
}
