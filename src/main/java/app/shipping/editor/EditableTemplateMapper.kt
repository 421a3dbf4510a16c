/*
 * Rx mapping step that keeps the whole parsed ApiResult instead of unwrapping its list, so later
 * steps can still read its other fields.
 */
package app.shipping.editor

import app.util.resolveAndRegisterSingle
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.editable.EditableShippingTemplate
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/** Parses a Retrofit Response<ResponseBody> as a single EditableShippingTemplate. */
internal object EditableTemplateMapper : Function<Response<ResponseBody>, ApiResult<EditableShippingTemplate>> {
    /**
     * Uses the single-item variant of the helper, unlike the list mappers in this package.
     */
    override fun apply(t: Response<ResponseBody>): ApiResult<EditableShippingTemplate> =
        t.resolveAndRegisterSingle(EditableShippingTemplate::class.java)
}
