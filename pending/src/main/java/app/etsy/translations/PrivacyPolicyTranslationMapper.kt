package app.etsy.translations

import retrofit2.Response
import app.market.core.result.ResponseResult
import app.util2.TextHelpers
import com.etsy.android.lib.models.apiv3.TranslatedPrivacyPolicy
import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * Stateless object that maps a raw privacy policy translation response to TranslatedPrivacyPolicy,
 * shared across calls.
 */
object PrivacyPolicyTranslationMapper : Function<Response<ResponseBody>, ResponseResult<TranslatedPrivacyPolicy>> {

    override fun apply(response: Response<ResponseBody>): ResponseResult<TranslatedPrivacyPolicy> {
        return TextHelpers.resolveAndRegisterOther(response, "it", response, TranslatedPrivacyPolicy::class.java)
    }
}
