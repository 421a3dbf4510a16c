package shop.home.api

import app.etsy.di.HttpResponse
import com.etsy.android.lib.core.ApiResult
import okhttp3.ResponseBody
import retrofit2.Response

/** This response, whose body is a ResponseBody, as an ApiResult of type. */
@Suppress("UNCHECKED_CAST")
fun <T> Response<*>.newResponseFrom(type: Class<T>): ApiResult<T> =
    ApiResult(HttpResponse.fromRetrofitResponse(this as Response<ResponseBody>), type)
