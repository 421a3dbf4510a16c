package app.feed.items

import a0.x_2
import com.etsy.android.lib.core.ApiResult
import app.etsy.di.toEtsyResult
import com.etsy.android.lib.models.ChannelItem
import s.b.d0.g
import w.h0

object ChannelItemMapper : g<x_2<h0>, ApiResult<ChannelItem>> {
    /**
     * Returns the result unchecked; ShopActivityFeedConsumer tests isValid before using items.
     */
    override fun apply(t: x_2<h0>): ApiResult<ChannelItem> = t.toEtsyResult<ChannelItem>()
}
