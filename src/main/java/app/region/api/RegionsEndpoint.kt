/*
 * A Retrofit interface for GET /v2/apps/regions/eligible. It returns the raw
 * Response<ResponseBody> as an RxJava Single, and Retrofit omits api_key when it is null.
 */
package app.region.api

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Response
import io.reactivex.Single
import okhttp3.ResponseBody

public interface RegionsEndpoint {
    @GET("/v2/apps/regions/eligible")
    public fun getEligibleRegions(@Query("api_key") api_key: String?): Single<Response<ResponseBody>>
}
