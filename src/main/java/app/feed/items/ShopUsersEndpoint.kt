/*
 * Retrofit interface for user data. getUser loads one user with the given fields and includes, and
 * getFavoriteUsers lists the users that a user has favorited, sending each map entry as a query
 * parameter. getUser takes an EtsyId path value while getFavoriteUsers takes a String.
 */
package app.feed.items

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.Response
import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.ResponseBody

interface ShopUsersEndpoint {
    @GET("/v2/apps/users/{userId}")
    fun getUser(@Path("userId") userId: EtsyId, @Query("fields") fields: String, @Query("includes") includes: String): Single<Response<ResponseBody>>
    @GET("/v2/apps/users/{userId}/favorites/users")
    fun getFavoriteUsers(@Path("userId") userId: String, @QueryMap params: Map<String, String>): Single<Response<ResponseBody>>
}
