/*
 * Sets Error on the primary view model for any received value, via setValue, so it must run on the
 * main thread.
 */
package app.shop.stats

import io.reactivex.functions.Consumer

class PrimaryLoadErrorConsumer<T>(
    private val viewModel: PrimaryStatsViewModel
) : Consumer<T> {

    override fun accept(it: T) {
        viewModel.mutableState.setValue(PrimaryStatsState.Error)
    }

}
