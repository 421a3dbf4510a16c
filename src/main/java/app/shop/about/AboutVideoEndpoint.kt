/*
 * Retrofit interface for a shop's about-page video. Two form-encoded POSTs send a provider token,
 * one to replace the video and one to add a video, and a DELETE removes a video by id. The POSTs
 * return the raw Response, so a non-2xx status arrives as an emission, not an error. The DELETE's
 * Completable only signals completion or error.
 */
package app.shop.about

import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AboutVideoEndpoint {
    /**
     * Targets the bespoke replace path; the shop id fills {shopId} and videoId is sent as the
     * provider_token field.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("/etsyapps/v3/bespoke/shop/{shopId}/about/videos/replace")
    fun replaceVideo(
        @Path("shopId") id: EtsyId,
        @Field("provider_token") videoId: String
    ): Single<Response<ResponseBody>>

    /**
     * Sends the same token field as replaceVideo, but posts it to the plain videos collection
     * path.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("/etsyapps/v3/shop/{shopId}/about/videos")
    fun uploadVideo(@Path("shopId") shopId: EtsyId, @Field("provider_token") videoId: String): Single<Response<ResponseBody>>

    /**
     * Takes plain strings rather than EtsyId, and the Completable discards any response body.
     */
    @DELETE("/etsyapps/v3/shop/{shopId}/about/videos/{videoId}")
    fun deleteVideo(@Path("shopId") shopId: String, @Path("videoId") videoId: String): Completable
}
