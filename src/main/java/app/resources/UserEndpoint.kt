/*
 * Retrofit GET for the current user; null fields or includes are omitted from the query.
 */
package app.resources

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface UserEndpoint {
    @GET("/v2/apps/users/__SELF__")
    fun getSelfUser(@Query("fields") fields: String?, @Query("includes") includes: String?): Single<Response<ResponseBody>>
}
