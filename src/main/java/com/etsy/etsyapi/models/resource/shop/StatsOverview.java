/*
 * Groups a shop's stats for one channel and range. Favorites, orders and views are
 * StatsOverviewElement counts, while revenue is a StatsOverviewCurrencyElement holding currency
 * totals. read passes the parser to the generated $AutoValue_StatsOverview, which returns the
 * built object.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class StatsOverview {

    public abstract String channel();

    public abstract StatsOverviewElement favorites();

    public abstract StatsOverviewElement orders();

    public abstract String range();

    public abstract StatsOverviewCurrencyElement revenue();

    public abstract EtsyId shop_id();

    public abstract String stats_link();

    public abstract StatsOverviewElement views();

    public static StatsOverview read(final JsonParser parser) throws IOException {
        return $AutoValue_StatsOverview.read(parser);
    }

    public abstract static class Builder {
    }
}
