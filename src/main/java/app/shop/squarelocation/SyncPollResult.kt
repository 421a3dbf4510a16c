/*
 * Typed sync poll states; PollResultConsumer chooses its menu action by which subclass arrives.
 */
package app.shop.squarelocation

import com.etsy.android.lib.models.apiv3.square.SquareSyncPoll

/**
 * The base takes data but keeps no property, so each subclass exposes its own.
 */
sealed class SyncPollResult(data: SquareSyncPoll) {

    data class Created(
        val data: SquareSyncPoll
    ) : SyncPollResult(data)

    data class Starting(
        val data: SquareSyncPoll
    ) : SyncPollResult(data)

    data class Started(
        val data: SquareSyncPoll
    ) : SyncPollResult(data)

    data class Finished(
        val data: SquareSyncPoll
    ) : SyncPollResult(data)

    data class Failed(
        val data: SquareSyncPoll
    ) : SyncPollResult(data)
}
