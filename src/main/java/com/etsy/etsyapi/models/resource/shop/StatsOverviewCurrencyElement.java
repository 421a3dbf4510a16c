/*
 * Currency counterpart of StatsOverviewElement, with the same six accessors, where each total is a
 * StatsCurrencyTotal instead of a StatsTotal. read passes the parser to the generated
 * $AutoValue_StatsOverviewCurrencyElement, which returns the built value; Builder declares
 * nothing.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class StatsOverviewCurrencyElement {

    public abstract StatsCurrencyTotal compare_total();

    public abstract StatsCurrencyTotal delta();

    public abstract String link();

    public abstract StatsCurrencyTotal total();

    public abstract StatsCurrencyTotal year_delta();

    public abstract StatsCurrencyTotal yearcompare_total();

    public static StatsOverviewCurrencyElement read(final JsonParser parser) throws IOException {
        return $AutoValue_StatsOverviewCurrencyElement.read(parser);
    }

    public abstract static class Builder {
    }
}
