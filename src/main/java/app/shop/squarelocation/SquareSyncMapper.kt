/*
 * Parses a start-sync response into an ApiResult of SquareSync through toApiResult;
 * SyncResultMapper then takes its first result.
 */
package app.shop.squarelocation

import com.etsy.android.lib.core.ApiResult
import app.etsy.di.toApiResult
import com.etsy.android.lib.models.apiv3.square.SquareSync
import io.reactivex.functions.Function
import retrofit2.Response

object SquareSyncMapper: Function<Response<*>, ApiResult<SquareSync>> {
    override fun apply(response: Response<*>): ApiResult<SquareSync> {
        return response.toApiResult(SquareSync::class.java)
    }

}
