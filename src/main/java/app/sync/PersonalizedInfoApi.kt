/*
 * Declares a Retrofit GET on the personalized info path, sending each entry of the given map as a
 * query parameter.
 */
package app.sync

import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.Response
import io.reactivex.Single
import okhttp3.ResponseBody

interface PersonalizedInfoApi {
    @GET("/v2/apps/personalizedinfo")
    fun fetchPersonalizedInfo(
        @QueryMap params: Map<String, String>,
    ): Single<Response<ResponseBody>>
}
