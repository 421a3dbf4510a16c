package social.follow

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The follow endpoint, built on the v2 Retrofit at start-up: whether the signed-in member follows
 * another member, and following or unfollowing them. includes and fields name the parts of the
 * member sent back.
 */
interface FollowEndpoint {

    /** Answers with the followed member, or fails (404) when they are not followed. */
    @GET("/v2/apps/users/__SELF__/following/{userId}")
    fun isFollowingUser(
        @Path("userId") userId: String,
        @Query("includes") includes: String,
        @Query("fields") fields: String
    ): Single<Response<ResponseBody>>

    @POST("/v2/apps/users/__SELF__/following/{userId}")
    fun followUser(
        @Path("userId") userId: String,
        @Query("includes") includes: String,
        @Query("fields") fields: String
    ): Single<Response<ResponseBody>>

    @DELETE("/v2/apps/users/__SELF__/following/{userId}")
    fun unfollowUser(
        @Path("userId") userId: String,
        @Query("includes") includes: String,
        @Query("fields") fields: String
    ): Single<Response<ResponseBody>>
}
