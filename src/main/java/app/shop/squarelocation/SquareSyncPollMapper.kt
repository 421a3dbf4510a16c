/*
 * Parses a poll response into an ApiResult of SquareSyncPoll, which SyncPollObservableMapper then
 * turns into an observable of poll states.
 */
package app.shop.squarelocation

import com.etsy.android.lib.core.ApiResult
import app.etsy.di.toApiResult
import com.etsy.android.lib.models.apiv3.square.SquareSyncPoll
import io.reactivex.functions.Function
import retrofit2.Response

object SquareSyncPollMapper: Function<Response<*>, ApiResult<SquareSyncPoll>> {
    override fun apply(response: Response<*>): ApiResult<SquareSyncPoll> {
        return response.toApiResult(SquareSyncPoll::class.java)

    }
}
