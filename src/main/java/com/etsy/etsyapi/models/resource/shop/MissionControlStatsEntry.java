/*
 * Holds one data point or row that the dataset types list: display texts, a numeric value with its
 * formatted forms, and optional listing, customer, color, action and insight parts. It nests:
 * segmented_entries holds further entries of this same type, so a walker over entries must
 * recurse. read parses it from JSON, and builder(source) rebuilds a copy whose values cannot be
 * changed, as the Builder declares only build().
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsEntry {

    public abstract String label();

    public abstract String subtitle();

    public abstract String description();

    public abstract String explanation();

    /**
     * The raw number. formatted_value and formatted_value_with_units are separate strings, not
     * derived from it here.
     */
    public abstract Float value();

    public abstract String formatted_value();

    public abstract String formatted_value_with_units();

    /**
     * Parts of the value keyed by name. This type does not require them to sum to value or to line
     * up with segmented_entries.
     */
    public abstract Map<String, Float> segmented_values();

    /**
     * Recursive list of this same type. The nesting depth is whatever the JSON holds, so recursive
     * code should handle empty and null lists at any level.
     */
    public abstract List<MissionControlStatsEntry> segmented_entries();

    public abstract String availability();

    public abstract MissionControlStatsEntryListing listing();

    public abstract MissionControlStatsEntryCustomer customer();

    public abstract MissionControlStatsColor color();

    public abstract MissionControlStatsAction action();

    public abstract StatsListingInsight insight();

    public static MissionControlStatsEntry read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsEntry.read(parser);
    }

    /** A builder holding a copy of the source's values. */
    public static Builder builder(MissionControlStatsEntry source) {
        return new $$AutoValue_MissionControlStatsEntry.Builder(source);
    }

    public abstract static class Builder {
        public abstract MissionControlStatsEntry build();
    }
}
