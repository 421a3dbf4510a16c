/*
 * Holds one dataset of a MissionControlStatsModuleDefault: its entries, a numeric total beside
 * three preformatted total strings, min and max bounds, and update info. The generated read method
 * builds it from JSON. builder(source) can rebuild one, but its Builder declares nothing but
 * build(), so no value can be changed through it.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsDatasetDefault {

    public abstract List<MissionControlStatsEntry> entries();

    /**
     * The total strings below are separate JSON values, not computed from this number here, so
     * they can disagree with it. Being a boxed Float, it may be null, and unboxing null throws
     * NullPointerException.
     */
    public abstract Float total();

    public abstract String total_string();

    public abstract String long_total_string();

    public abstract String short_total_string();

    public abstract Float max_value();

    public abstract Float min_value();

    public abstract Integer last_updated_date();

    public abstract String update_time_ago();

    public static MissionControlStatsDatasetDefault read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsDatasetDefault.read(parser);
    }

    /** A builder holding a copy of the source's values. */
    public static Builder builder(MissionControlStatsDatasetDefault source) {
        return new $$AutoValue_MissionControlStatsDatasetDefault.Builder(source);
    }

    public abstract static class Builder {
        public abstract MissionControlStatsDatasetDefault build();
    }
}
