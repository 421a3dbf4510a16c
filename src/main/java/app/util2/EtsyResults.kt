@file:JvmName("TextHelpers")
@file:JvmMultifileClass

package app.util2

import app.etsy.di.HttpResponse
import com.etsy.android.lib.core.ApiResult
import okhttp3.ResponseBody
import retrofit2.Response

/*
 * Reading a Retrofit response as an ApiResult of the app's models. A failed response becomes a
 * failed result carrying the server's error text, rather than an error of the stream.
 */

/** This v2 API response as an ApiResult of T. */
inline fun <reified T> Response<ResponseBody>.toEtsyResult(): ApiResult<T> =
    ApiResult(HttpResponse.fromRetrofitResponse(this), T::class.java)

/** This v3 API response as an ApiResult of T; v3 sends the same list envelope or bare model. */
inline fun <reified T> Response<ResponseBody>.toEtsyV3Result(): ApiResult<T> =
    ApiResult(HttpResponse.fromRetrofitResponse(this), T::class.java)
