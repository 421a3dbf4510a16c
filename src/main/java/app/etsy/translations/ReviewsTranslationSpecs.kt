/*
 * Value holder for the ids and language of one review translation.
 */
package app.etsy.translations

import com.etsy.android.lib.models.datatypes.EtsyId

data class ReviewsTranslationSpecs(
    val reviewId: EtsyId,
    val shopId: EtsyId,
    val languageCode: String
)
