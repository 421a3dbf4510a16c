package app.shop.stats

import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.Response
import io.reactivex.Single
import okhttp3.ResponseBody

interface ShopStatsPageEndpoint {

    /**
     * The caller supplies the target URL and query parameters on every call.
     */
    @GET
    fun fetchStatsPage(
        @retrofit2.http.Url url: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>
    ): Single<Response<ResponseBody>>

}
