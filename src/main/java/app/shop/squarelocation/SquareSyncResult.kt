/*
 * Result of starting a sync; Success, carrying the SquareSync, is its only case.
 */
package app.shop.squarelocation

import com.etsy.android.lib.models.apiv3.square.SquareSync

sealed class SquareSyncResult {
    data class Success(val squareSync: SquareSync) : SquareSyncResult()
}
