/*
 * Posts each successful page-list result to the view model as LoadPageStatsSuccess, pairing
 * it.resultsHead with the full result.
 */
package app.shop.stats

import com.etsy.android.lib.core.ApiResult
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList
import io.reactivex.functions.Consumer

class LoadPageSuccessConsumer(
    private val viewModel: PageStatsViewModel
) : Consumer<ApiResult<MissionControlStatsPageList>> {

    override fun accept(it: ApiResult<MissionControlStatsPageList>) {
        // postValue hands the state over to the main thread, so this consumer may run on any
        // scheduler.
        viewModel.state.postValue(
            PageStatsState.LoadPageStatsSuccess(it.resultsHead, it))
    }

}
