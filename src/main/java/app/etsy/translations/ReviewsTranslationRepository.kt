/*
 * Fetches one translated review. fetchTranslatedReviews unpacks the specs into the endpoint's path
 * and query values, and the nested mapper turns the raw response into an AdapterApiResult of
 * TranslatedReview.
 */
package app.etsy.translations

import retrofit2.Response
import app.core.di.linkheader.AdapterApiResult
import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.TranslatedReview
import io.reactivex.functions.Function
import io.reactivex.Single
import okhttp3.ResponseBody

class ReviewsTranslationRepository(reviewsTranslationEndpoint: ReviewTranslationEndpoint) {

    val reviewsEndpoint = reviewsTranslationEndpoint

    fun fetchTranslatedReviews(specs: ReviewsTranslationSpecs): Single<AdapterApiResult<TranslatedReview>> {
        // The specs list reviewId first but the endpoint takes shopId first, so the argument order
        // here matters.
        return reviewsEndpoint.fetchReview(specs.shopId, specs.reviewId, specs.languageCode)
            .map(ReviewTranslationMapper)
    }

    object ReviewTranslationMapper : Function<Response<ResponseBody>, AdapterApiResult<TranslatedReview>> {
        override fun apply(response: Response<ResponseBody>): AdapterApiResult<TranslatedReview> {
            return resolveAndRegisterOther(response, "it", response, TranslatedReview::class.java)
        }
    }
}
