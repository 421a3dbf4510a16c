package app.core.di.linkheader

import app.etsy.di.HttpResponse
import com.etsy.android.lib.core.ApiResult

/**
 * The result of a response read for an adapter page; parsed like any other result.
 */
class AdapterApiResult<T>(response: HttpResponse, responseClass: Class<T>) : ApiResult<T>(response, responseClass)
