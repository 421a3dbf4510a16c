package app.etsy.translations

import app.util2.resolveAndRegisterOther
import a0.x_2
import app.market.core.result.ResponseResult
import com.etsy.android.lib.models.apiv3.TranslatedReview
import io.reactivex.functions.Function
import s.b.v_2
import w.h0

class ReviewsTranslationRepository(reviewsTranslationEndpoint: ReviewTranslationEndpoint) {

    val reviewsEndpoint = reviewsTranslationEndpoint

    fun fetchTranslatedReviews(specs: ReviewsTranslationSpecs): v_2<ResponseResult<TranslatedReview>> {
        // The endpoint takes shopId before reviewId, the reverse of the field order in the specs.
        // Both are EtsyId, so a swap would still compile.
        return reviewsEndpoint.fetchReview(specs.shopId, specs.reviewId, specs.languageCode)
            .l(ReviewTranslationMapper)
    }

    /**
     * Stateless object, so one shared instance maps every review translation response.
     */
    object ReviewTranslationMapper : Function<x_2<h0>, ResponseResult<TranslatedReview>> {
        override fun apply(response: x_2<h0>): ResponseResult<TranslatedReview> {
            return resolveAndRegisterOther(response, "it", response, TranslatedReview::class.java)
        }
    }
}
