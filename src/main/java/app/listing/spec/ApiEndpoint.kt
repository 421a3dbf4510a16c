package app.listing.spec

import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.Response
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * Generic request to an arbitrary [url] with the given [args].
 */
interface ApiEndpoint {
    /**
     * Callers pass the target url and the argument map on every call.
     */
    @POST
    fun fetchResponse(
        @retrofit2.http.Url url: String,
        @QueryMap args: Map<String, String>
    ): Single<Response<ResponseBody>>
}
