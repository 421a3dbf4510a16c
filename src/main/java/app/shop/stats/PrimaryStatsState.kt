/*
 * Lists the three primary-stats states: Success with its result, then Error and Loading, which
 * carry no data.
 */
package app.shop.stats

import com.etsy.android.lib.core.ApiResult
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList

sealed class PrimaryStatsState {
    data class Success(val result: ApiResult<MissionControlStatsPageList>) : PrimaryStatsState()
    object Error : PrimaryStatsState()
    object Loading : PrimaryStatsState()
}
