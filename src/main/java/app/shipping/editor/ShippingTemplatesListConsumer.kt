package app.shipping.editor

import com.etsy.android.lib.models.ShippingTimes
import io.reactivex.functions.Consumer

class ShippingTemplatesListConsumer<T> (
    private val viewModel: EditShippingTemplateViewModel
) : Consumer<T> {

    /**
     * An empty list sets Idle instead of Loaded, so Loaded always holds at least one processing
     * time.
     */
    override fun accept(response: T) {
        when((response as List<ShippingTimes>).isEmpty()) {
            true -> viewModel.processingTimesState.value = ProcessingTimesState.Idle
            false -> viewModel.processingTimesState.value = ProcessingTimesState.Loaded(result = response)
        }
    }

}
