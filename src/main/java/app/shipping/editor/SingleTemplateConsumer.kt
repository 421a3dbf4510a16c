package app.shipping.editor

import com.etsy.android.lib.models.editable.EditableShippingTemplate

import io.reactivex.functions.Consumer

/**
 * Turns a list of saved templates into a single template event.
 */
class SingleTemplateConsumer<T> (
    private val viewModel: EditShippingTemplateViewModel
) : Consumer<T> {

    override fun accept(response: T) {
        // The value must be a List, or the cast fails. An empty list emits Cleared, and otherwise
        // only the first template is reported as Saved.
        when ((response as List<EditableShippingTemplate>).isEmpty()) {
            true -> viewModel.templateEvents.value = TemplateEvent.Cleared
            false -> viewModel.templateEvents.value =
                TemplateEvent.Saved(template = response.first())
        }
    }

}
