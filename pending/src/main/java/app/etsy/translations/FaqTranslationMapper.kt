package app.etsy.translations

import retrofit2.Response
import app.market.core.result.ResponseResult
import app.util2.TextHelpers
import com.etsy.android.lib.models.apiv3.FAQ
import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * Stateless object, so one shared instance serves every FAQ translation response.
 */
object FaqTranslationMapper : Function<Response<ResponseBody>, ResponseResult<FAQ>> {

    override fun apply(response: Response<ResponseBody>): ResponseResult<FAQ> {
        return TextHelpers.resolveAndRegisterOther(response, "it", response, FAQ::class.java)
    }
}
