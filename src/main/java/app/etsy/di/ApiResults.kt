package app.etsy.di

import app.util.resolve
import com.etsy.android.lib.core.ApiResult
import retrofit2.Response

/**
 * Reads a successful response body as models of type; a failed response gives an unsuccessful
 * result carrying the error body's text.
 */
fun <T> Response<*>.toApiResult(type: Class<T>): ApiResult<T> {
    if (isSuccessful) {
        return body()?.resolve(type) ?: ApiResult()
    }
    return ApiResult<T>().apply {
        success = false
        errorMessage = errorBody()?.string() ?: message()
        error = errorMessage
    }
}
