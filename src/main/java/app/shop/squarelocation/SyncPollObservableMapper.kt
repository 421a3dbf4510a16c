/*
 * Wraps each parsed poll result in a new Observable driven by SyncPollSource, so the poll status
 * decides whether it completes or errors.
 */
package app.shop.squarelocation

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.square.SquareSyncPoll
import io.reactivex.Observable
import io.reactivex.functions.Function

object SyncPollObservableMapper: Function<ApiResult<SquareSyncPoll>, Observable<SyncPollResult>> {
    override fun apply(result: ApiResult<SquareSyncPoll>): Observable<SyncPollResult> {
        return Observable.create(SyncPollSource(result))
    }
}
