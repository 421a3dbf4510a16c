/*
 * Wraps each received value as PrimaryStatsState.Success and sets it with setValue, which needs
 * the main thread.
 */
package app.shop.stats

import com.etsy.android.lib.core.ApiResult
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList
import io.reactivex.functions.Consumer

class PrimaryLoadSuccessConsumer<T>(
    private val viewModel: PrimaryStatsViewModel
) : Consumer<T> {

    override fun accept(it: T) {
        // Only the ApiResult class is checked at runtime; any other value throws
        // ClassCastException.
        viewModel.mutableState.setValue(PrimaryStatsState.Success(it as ApiResult<MissionControlStatsPageList>))
    }

}
