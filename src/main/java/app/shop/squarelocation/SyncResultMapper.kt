/*
 * Wraps the first SquareSync of a start-sync result as SquareSyncResult.Success; this mapper only
 * ever produces Success.
 */
package app.shop.squarelocation

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.square.SquareSync
import io.reactivex.functions.Function

object SyncResultMapper: Function<ApiResult<SquareSync>, SquareSyncResult> {
    override fun apply(result: ApiResult<SquareSync>): SquareSyncResult {
        return SquareSyncResult.Success(result.resultsHead)
    }

}
