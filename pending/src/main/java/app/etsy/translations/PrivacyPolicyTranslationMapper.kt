package app.etsy.translations

import app.util2.resolveAndRegisterOther
import a0.x_2
import app.market.core.result.ResponseResult
import com.etsy.android.lib.models.apiv3.TranslatedPrivacyPolicy
import io.reactivex.functions.Function
import w.h0

/**
 * Stateless object that maps a raw privacy policy translation response to TranslatedPrivacyPolicy,
 * shared across calls.
 */
object PrivacyPolicyTranslationMapper : Function<x_2<h0>, ResponseResult<TranslatedPrivacyPolicy>> {

    override fun apply(response: x_2<h0>): ResponseResult<TranslatedPrivacyPolicy> {
        return resolveAndRegisterOther(response, "it", response, TranslatedPrivacyPolicy::class.java)
    }
}
