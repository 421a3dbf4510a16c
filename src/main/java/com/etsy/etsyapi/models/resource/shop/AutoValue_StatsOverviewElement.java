/*
 * A link plus five StatsTotal values: total, compare total and delta, with year counterparts of
 * the last two. StatsOverview uses this element for views, favorites and orders.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_StatsOverviewElement extends $AutoValue_StatsOverviewElement {

    public AutoValue_StatsOverviewElement(String link, StatsTotal total, StatsTotal compareTotal, StatsTotal delta, StatsTotal yearcompareTotal, StatsTotal yearDelta) {
        super(link, total, compareTotal, delta, yearcompareTotal, yearDelta);
    }
}
