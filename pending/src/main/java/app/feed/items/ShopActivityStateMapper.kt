package app.feed.items

import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function

class ShopActivityStateMapper(private val owner: ShopActivityRepository) :
    Function<ApiResult<*>, ShopActivityState> {
    override fun apply(t: ApiResult<*>): ShopActivityState {
        // Reads owner.isInserted, so ShopActivityFeedConsumer must have handled a valid result
        // first, or the read throws.
        return if (t.hasNewItems && owner.isInserted > 0 && t.latestTimestamp != 0L) {
            ShopActivityState.NewItems(t.latestTimestamp)
        } else {
            // Anything that is neither a first page nor empty throws RuntimeException.
            when {
                t.isFirstPage -> ShopActivityState.FirstLoad
                t.items.isEmpty() -> ShopActivityState.NoItems
                else -> throw RuntimeException()
            }
        }
    }
}
