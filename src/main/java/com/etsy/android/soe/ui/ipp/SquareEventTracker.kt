/*
 * Reports each Square event twice: as a clicked view action in analytics, tagged with the current
 * shop id, and as a Graphite counter increment. Both names come from the event's keyName. For
 * example, SYNC_START logs "sellonetsy_square_sync_start" and increments
 * "sellonetsy.square.sync_start".
 */
package com.etsy.android.soe.ui.ipp

import app.log.AnalyticsTracker
import p.h.a.d.p0.y.timing.GraphiteClient
import app.sync.ShopInfoCache
import com.etsy.android.lib.logger.AnalyticsLogAttribute
import com.etsy.android.lib.logger.ViewClickAnalyticsLog

class SquareEventTracker(
        private val viewTracker: AnalyticsTracker,
        private val shopInfoCache: ShopInfoCache,
        private val graphite: GraphiteClient
) {

    enum class Event(val keyName: String) {
        SIGNUP_START("signup_start"),
        SYNC_START("sync_start"),
        LOCATIONS_VIEW("locations_view"),
        LOCATIONS_CHANGE("locations_change"),
        HELP_VIEW("help_view")
    }

    fun track(event: Event) {
        val name = "sellonetsy_square_${event.keyName}"

        viewTracker.logViewAction(name, ViewClickAnalyticsLog.ViewAction.clicked,
                mapOf(AnalyticsLogAttribute.SHOP_ID to shopInfoCache.shopId.id.toString()))

        graphite.increment("sellonetsy.square.${event.keyName}")
    }

}
