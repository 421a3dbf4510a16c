/*
 * Retrofit call for a shop's FAQs in the requested language; the body stays raw, to be parsed by a
 * mapper.
 */
package app.etsy.translations

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response
import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.ResponseBody

interface FaqsTranslationEndpoint {

    @GET("/etsyapps/v3/public/translations/shops/{shopId}/faqs")
    fun fetchFaqs(@Path("shopId") shopId: EtsyId, @Query("language") language: String): Single<Response<ResponseBody>>
}
