/*
 * Retrofit interface for a shop's about-page members. It offers multipart update and create calls
 * plus a DELETE, and each returns the raw Response, so HTTP failures arrive as emissions. Update
 * posts to the member's own path and carries a has_photo flag. Create posts to a bespoke
 * shop-level path and sends an image-info part instead.
 */
package app.shop.about

import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ShopAboutMemberEndpoint {

    /**
     * Path values bind by name, so listing memberId first in the signature does not change the
     * URL. The boolean flags are named parts passed through the configured converter.
     */
    @Multipart
    @POST("/etsyapps/v3/shop/{shopId}/about/members/{memberId}")
    fun updateMember(
            @Path("memberId") memberId: String,
            @Path("shopId") shopId: String,
            @Part name: MultipartBody.Part,
            @Part role: MultipartBody.Part,
            @Part image: MultipartBody.Part,
            @Part bio: MultipartBody.Part,
            @Part("is_owner") isOwner: Boolean,
            @Part("has_photo") hasPhoto: Boolean
    ): Single<Response<ResponseBody>>

    /**
     * Unlike update and create, this call takes EtsyId values, which Retrofit converts to text for
     * the path.
     */
    @DELETE("/etsyapps/v3/shop/{shopId}/about/members/{memberId}")
    fun deleteMember(
            @Path("memberId") memberId: EtsyId,
            @Path("shopId") shopId: EtsyId
    ): Single<Response<ResponseBody>>

    @Multipart
    @POST("/etsyapps/v3/bespoke/shop/{shopId}/members/create")
    fun createMember(
            @Path("shopId") shopId: String,
            @Part name: MultipartBody.Part,
            @Part role: MultipartBody.Part,
            @Part bio: MultipartBody.Part,
            @Part imageInfo: MultipartBody.Part,
            @Part("is_owner") isOwner: Boolean
    ): Single<Response<ResponseBody>>

}
