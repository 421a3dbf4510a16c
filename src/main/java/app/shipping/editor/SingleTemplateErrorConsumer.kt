/*
 * Turns an error into a TemplateEvent.Error with a user-facing message. The value must be a
 * Throwable, or the cast fails.
 */
package app.shipping.editor

import app.util.toUserFriendlyErrorMessage
import io.reactivex.functions.Consumer

class SingleTemplateErrorConsumer<T> (
    private val viewModel: EditShippingTemplateViewModel
) : Consumer<T> {

    override fun accept(error: T) {
        viewModel.templateEvents.value =
            TemplateEvent.Error(message = (error as Throwable).toUserFriendlyErrorMessage())
    }

}
