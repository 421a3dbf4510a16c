/*
 * Outcome of a connection fetch: the parsed ConnectionState, or an error code with an optional
 * message.
 */
package app.shop.squarelocation

import com.etsy.android.lib.models.apiv3.square.ConnectionState

sealed class SquareConnectionResult {
    data class Success(val response: ConnectionState): SquareConnectionResult()
    data class Failure(val code: Int, val error: String?): SquareConnectionResult()
}
