/*
 * Models the two page-stats load outcomes the view model publishes: a success carrying data, or a
 * bare error.
 */
package app.shop.stats

import com.etsy.android.lib.core.ApiResult
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList

sealed class PageStatsState {
    /**
     * statsPageList is the resultsHead that LoadPageSuccessConsumer takes from result.
     */
    data class LoadPageStatsSuccess(
        val statsPageList: MissionControlStatsPageList,
        val result: ApiResult<MissionControlStatsPageList>
    ) : PageStatsState()

    object LoadPageStatsError : PageStatsState()
}
