/*
 * On any error, ignores the value and sets the processing times state to Loading.
 */
package app.shipping.editor

import io.reactivex.functions.Consumer

class ShippingTemplatesErrorConsumer<T> (
    private val viewModel: EditShippingTemplateViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        viewModel.processingTimesState.value = ProcessingTimesState.Loading
    }

}
