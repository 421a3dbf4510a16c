/*
 * Holds a general-purpose stats module used by seven of the container slots. It has a title, a
 * list of MissionControlStatsDatasetDefault, an empty state in object and string form, and a total
 * with its formatted strings.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsModuleDefault {

    public abstract String title();

    public abstract List<MissionControlStatsDatasetDefault> datasets();

    /**
     * Both an empty-state object with message and items and a plain empty_state_string exist.
     * Either may be set, so rendering should check both.
     */
    public abstract MissionControlStatsEmptyState empty_state();

    public abstract String empty_state_string();

    public abstract String total_string();

    public abstract String long_total_string();

    public abstract String short_total_string();

    public abstract String subset_string();

    public abstract Float total();

    public static MissionControlStatsModuleDefault read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsModuleDefault.read(parser);
    }

    public abstract static class Builder {
    }
}
