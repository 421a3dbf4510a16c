/*
 * Retrofit call for one shop review translated into the requested language, with both the shop and
 * review ids in the path; the raw response is left for a mapper to parse.
 */
package app.etsy.translations

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response
import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.ResponseBody

interface ReviewTranslationEndpoint {

    @GET("/etsyapps/v3/public/translations/shops/{shopId}/reviews/{reviewId}")
    fun fetchReview(
        @Path("shopId") shopId: EtsyId,
        @Path("reviewId") reviewId: EtsyId,
        @Query("language") language: String
    ): Single<Response<ResponseBody>>
}
