/*
 * Turns any RxJava error into a LoadPageStatsError state posted to the page-stats view model.
 */
package app.shop.stats

import io.reactivex.functions.Consumer

class LoadPageErrorConsumer(
    private val viewModel: PageStatsViewModel
) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        viewModel.state.postValue(PageStatsState.LoadPageStatsError)
    }

}
