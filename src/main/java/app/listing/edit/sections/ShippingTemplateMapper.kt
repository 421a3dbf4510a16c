/*
 * Parses a raw response into EditableShippingTemplate results and wraps them in a
 * GetShippingTemplateResult, choosing the empty case or the success case from the list size.
 */
package app.listing.edit.sections

import com.etsy.android.lib.models.editable.EditableShippingTemplate
import com.etsy.android.soe.ui.fentevan.edit.helper.GetShippingTemplateResult
import app.util.resolveAndRegister
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ShippingTemplateMapper : Function<Response<ResponseBody>, GetShippingTemplateResult> {

    override fun apply(response: Response<ResponseBody>): GetShippingTemplateResult {
        val result = response.resolveAndRegister(EditableShippingTemplate::class.java)
        // With zero results the empty marker object is returned; with one or more, every result is
        // passed into GetShippingTemplateSuccess.
        return if (result.results.isEmpty()) GetShippingTemplateResult.GetShippingTemplateListEmpty
        else GetShippingTemplateResult.GetShippingTemplateSuccess(result.results)
    }

}
