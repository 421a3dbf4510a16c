/*
 * Rx mapping step that parses a raw response into the list of editable templates, with the same
 * body as EditableTemplateFieldMapper.
 */
package app.shipping.editor

import app.util.resolveAndRegister
import com.etsy.android.lib.models.editable.EditableShippingTemplate
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

internal object EditableTemplateResponseMapper :
        Function<Response<ResponseBody>, List<EditableShippingTemplate>> {
    /**
     * Only the results list is returned.
     */
    override fun apply(t: Response<ResponseBody>): List<EditableShippingTemplate> =
        t.resolveAndRegister(EditableShippingTemplate::class.java).results
}
