package app.etsy.translations

import app.util2.resolveAndRegisterOther
import a0.x_2
import app.market.core.result.ResponseResult
import com.etsy.android.lib.models.apiv3.FAQ
import io.reactivex.functions.Function
import w.h0

/**
 * Stateless object, so one shared instance serves every FAQ translation response.
 */
object FaqTranslationMapper : Function<x_2<h0>, ResponseResult<FAQ>> {

    override fun apply(response: x_2<h0>): ResponseResult<FAQ> {
        return resolveAndRegisterOther(response, "it", response, FAQ::class.java)
    }
}
