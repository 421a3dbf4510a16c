/*
 * Shop stats summary for one range and channel. It holds a shop id, a stats link,
 * StatsOverviewElement values for views, favorites and orders, and a currency element for revenue.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;

public final class AutoValue_StatsOverview extends $AutoValue_StatsOverview {

    public AutoValue_StatsOverview(final String range, final String channel, final EtsyId shop_id, final String stats_link, final StatsOverviewElement views, final StatsOverviewElement favorites, final StatsOverviewElement orders, final StatsOverviewCurrencyElement revenue) {
        super(range, channel, shop_id, stats_link, views, favorites, orders, revenue);
    }
}
