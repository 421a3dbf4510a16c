/*
 * Rx mapping step that turns a raw FAQ translation response into an AdapterApiResult of FAQ,
 * passing the response and the FAQ class to resolveAndRegisterOther.
 */
package app.etsy.translations

import retrofit2.Response
import app.core.di.linkheader.AdapterApiResult
import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.FAQ
import io.reactivex.functions.Function
import okhttp3.ResponseBody

object FaqTranslationMapper : Function<Response<ResponseBody>, AdapterApiResult<FAQ>> {

    override fun apply(response: Response<ResponseBody>): AdapterApiResult<FAQ> {
        return resolveAndRegisterOther(response, "it", response, FAQ::class.java)
    }
}
