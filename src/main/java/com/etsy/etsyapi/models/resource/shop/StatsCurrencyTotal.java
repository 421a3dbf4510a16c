/*
 * Describes a currency total with a code, a symbol, a Float count, a formatted_count string and a
 * Boolean is_large_count. The static read delegates parsing to the generated $AutoValue_ class.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class StatsCurrencyTotal {

    public abstract String code();

    /**
     * Boxed Float, so check it for null before unboxing.
     */
    public abstract Float count();

    public abstract String formatted_count();

    public abstract Boolean is_large_count();

    public abstract String symbol();

    public static StatsCurrencyTotal read(final JsonParser parser) throws IOException {
        return $AutoValue_StatsCurrencyTotal.read(parser);
    }

    public abstract static class Builder {
    }
}
