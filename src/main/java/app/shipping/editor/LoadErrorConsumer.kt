/*
 * Rx error handler for the template list load: any Throwable makes it post Loading to the view
 * model's list state.
 */
package app.shipping.editor

import io.reactivex.functions.Consumer

/** Consumer for getShopResponse error. */
class LoadErrorConsumer(
    private val viewModel: ShippingProfilesViewModel,
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.templateListState.postValue(TemplateListState.Loading)
    }
}
