/*
 * Rx mapping step that parses a response with the resolveAndRegister helper, using EmptyResult as
 * the model type.
 */
package app.shipping.editor

import com.etsy.android.lib.core.ApiResult
import app.util.resolveAndRegister
import com.etsy.android.lib.models.EmptyResult
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/** Parses a response without content into an EmptyResult ApiResult. */
internal object EmptyResultMapper : Function<Response<ResponseBody>, ApiResult<EmptyResult>> {
    /**
     * The ApiResult is passed on whole, so subscribers can still check its outcome even though it
     * carries no payload.
     */
    override fun apply(t: Response<ResponseBody>): ApiResult<EmptyResult> =
        t.resolveAndRegister(EmptyResult::class.java)
}
