/*
 * One counted stat as used by StatsOverview for favorites, orders and views: total, compare_total,
 * delta, year_delta and yearcompare_total, each a StatsTotal, plus a link. read delegates parsing
 * to the generated $AutoValue_StatsOverviewElement.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class StatsOverviewElement {

    public abstract StatsTotal compare_total();

    public abstract StatsTotal delta();

    public abstract String link();

    public abstract StatsTotal total();

    public abstract StatsTotal year_delta();

    public abstract StatsTotal yearcompare_total();

    public static StatsOverviewElement read(final JsonParser parser) throws IOException {
        return $AutoValue_StatsOverviewElement.read(parser);
    }

    public abstract static class Builder {
    }
}
