/*
 * Rx completion action for a save: it posts Saved with the template given at construction, because
 * an Action receives no value.
 */
package app.shipping.editor

import com.etsy.android.lib.models.editable.EditableShippingTemplate
import io.reactivex.functions.Action

private class SaveSuccessAction(
    private val viewModel: ShippingProfilesViewModel,
    private val template: EditableShippingTemplate,
) : Action {
    override fun run() {
        viewModel.saveState.postValue(SaveState.Saved(template))
    }
}
