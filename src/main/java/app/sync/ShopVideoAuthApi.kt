/*
 * Declares a Retrofit GET for a shop's about-section video authorization, with the EtsyId shop id
 * filling the path segment.
 */
package app.sync

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response
import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.ResponseBody

interface ShopVideoAuthApi {
    @GET("/etsyapps/v3/shop/{shopId}/about/videos/auth")
    fun fetchVideoAuthorization(
        @Path("shopId") shopId: EtsyId,
    ): Single<Response<ResponseBody>>
}
