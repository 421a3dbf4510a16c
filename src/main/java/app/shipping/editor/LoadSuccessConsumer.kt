/*
 * Rx success handler that turns a template list result into the view model's list state.
 */
package app.shipping.editor

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.ShippingTemplate
import com.etsy.android.lib.models.editable.EditableShippingTemplate
import io.reactivex.functions.Consumer

/** Consumer for getShopResponse success. */
class LoadSuccessConsumer(
    private val viewModel: ShippingProfilesViewModel,
) : Consumer<ApiResult<ShippingTemplate?>> {
    override fun accept(t: ApiResult<ShippingTemplate?>) {
        // An unsuccessful result posts Empty and never touches the results list.
        if (!t.isSuccessful) {
            viewModel.templateListState.postValue(TemplateListState.Empty)
        } else {
            // The results are cast to editable templates and passed to Loaded together with the
            // result's count.
            viewModel.templateListState.postValue(TemplateListState.Loaded(t.results as List<EditableShippingTemplate>, t.count))
        }
    }
}
