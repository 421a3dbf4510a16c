/*
 * Shares the context and two flags with the feed consumer; either flag throws if read before being
 * set.
 */
package app.feed.items

import android.content.Context
import kotlin.properties.Delegates

class ShopActivityRepository(val context: Context, val shopActivityEndpoint: ShopActivityEndpoint) {
    var isFirst by Delegates.notNull<Boolean>()
    var isInserted by Delegates.notNull<Int>()

}
