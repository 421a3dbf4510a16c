package app.feed.items

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.ChannelItem
import io.reactivex.functions.Function

class ShopActivityStateMapper(private val owner: ShopActivityRepository) :
    Function<ApiResult<*>, ShopActivityState> {
    override fun apply(t: ApiResult<*>): ShopActivityState {
        // Reads owner.isInserted, so ShopActivityFeedConsumer must have handled a valid result
        // first, or the read throws.
        // The page's newest items come first; the last one's time is where the next page starts.
        val latestTimestamp = (t.results.lastOrNull() as? ChannelItem)?.creationTime ?: 0L
        return if (t.results.isNotEmpty() && owner.isInserted > 0 && latestTimestamp != 0L) {
            ShopActivityState.NewItems(latestTimestamp)
        } else {
            // Anything that is neither a first page nor empty throws RuntimeException.
            when {
                owner.isFirst -> ShopActivityState.FirstLoad
                t.results.isEmpty() -> ShopActivityState.NoItems
                else -> throw RuntimeException()
            }
        }
    }
}
