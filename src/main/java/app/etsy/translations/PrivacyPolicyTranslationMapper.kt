/*
 * Rx mapping step that hands a raw privacy policy response to resolveAndRegisterOther with the
 * TranslatedPrivacyPolicy class, producing an AdapterApiResult; it holds no state, so one object
 * serves every call.
 */
package app.etsy.translations

import retrofit2.Response
import app.core.di.linkheader.AdapterApiResult
import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.TranslatedPrivacyPolicy
import io.reactivex.functions.Function
import okhttp3.ResponseBody

object PrivacyPolicyTranslationMapper : Function<Response<ResponseBody>, AdapterApiResult<TranslatedPrivacyPolicy>> {

    override fun apply(response: Response<ResponseBody>): AdapterApiResult<TranslatedPrivacyPolicy> {
        return resolveAndRegisterOther(response, "it", response, TranslatedPrivacyPolicy::class.java)
    }
}
