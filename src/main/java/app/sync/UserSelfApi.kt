/*
 * Declares a Retrofit GET on the __SELF__ user path with caller-supplied query parameters;
 * ShopInfoRepository passes fields and includes.
 */
package app.sync

import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.Response
import io.reactivex.Single
import okhttp3.ResponseBody

interface UserSelfApi {
    @GET("/v2/apps/users/__SELF__")
    fun fetchSelfUser(
        @QueryMap params: Map<String, String>,
    ): Single<Response<ResponseBody>>
}
