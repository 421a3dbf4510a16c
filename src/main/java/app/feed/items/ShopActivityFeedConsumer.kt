/*
 * Stores a successful page of shop activity in the content provider and records on the repository
 * how many rows went in. On the first page it first deletes everything under
 * ActivityJoinTable.uri, unless that uri is judged invalid, in which case it records zero and
 * writes nothing. Later pages are appended without deleting. A failed result leaves isInserted as
 * it was, so ShopActivityStateMapper will throw if that flag was never set.
 */
package app.feed.items

import app.data.util.ProviderUtils
import app.db.table.ActivityJoinTable
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.ChannelItem
import app.log.Logger
import io.reactivex.functions.Consumer

class ShopActivityFeedConsumer<T>(private val owner: ShopActivityRepository) : Consumer<T> {
    override fun accept(t: T) {
        // This cast throws ClassCastException if the stream emits anything other than an
        // ApiResult.
        val result = t as ApiResult<*>
        if (result.isSuccessful) {
            with (owner) {
                isInserted = if (isFirst) {
                    // Replace everything stored under the feed uri with the new items
                    val feedUri = ActivityJoinTable.uri
                    if (ProviderUtils.isInvalidFeedUri(feedUri)) {
                        Logger.DEFAULT.logWarning(String.format("clearAndInsertFeedItems - invalid feedUri(%s) - ignoring", feedUri))
                        0
                    } else {
                        Logger.DEFAULT.logDebug(String.format("clearAndInsertFeedItems - feedUri(%s)", feedUri))
                        context.contentResolver.delete(feedUri, null, null)
                        ProviderUtils.insertFeedItems(context, result.results as List<ChannelItem>, feedUri)
                    }
                } else {
                    ProviderUtils.insertFeedItems(context, result.results as List<ChannelItem>, ActivityJoinTable.uri)
                }
            }
        }
    }
}
