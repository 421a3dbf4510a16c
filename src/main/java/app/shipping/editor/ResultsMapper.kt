/*
 * Rx mapping step placed after a parse that already produced an ApiResult, reducing it to its
 * results list.
 */
package app.shipping.editor

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.editable.EditableShippingTemplate
import io.reactivex.functions.Function

/** Unwraps the list of results from an [ApiResult]. */
internal object ResultsMapper : Function<ApiResult<EditableShippingTemplate>, List<EditableShippingTemplate>> {
    /**
     * The ApiResult's other fields are dropped here.
     */
    override fun apply(t: ApiResult<EditableShippingTemplate>): List<EditableShippingTemplate> = t.results
}
