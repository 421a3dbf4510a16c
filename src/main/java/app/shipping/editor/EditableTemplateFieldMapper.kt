/*
 * Rx mapping step that parses a raw Retrofit response with the resolveAndRegister helper and hands
 * on only the parsed results.
 */
package app.shipping.editor

import app.util.resolveAndRegister
import com.etsy.android.lib.models.editable.EditableShippingTemplate
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/** Parses a response and returns its list of EditableShippingTemplate results. */
internal object EditableTemplateFieldMapper :
        Function<Response<ResponseBody>, List<EditableShippingTemplate>> {
    /**
     * Only the results list leaves this step, so other fields of the parsed result are not passed
     * on.
     */
    override fun apply(t: Response<ResponseBody>): List<EditableShippingTemplate> =
        t.resolveAndRegister(EditableShippingTemplate::class.java).results
}
