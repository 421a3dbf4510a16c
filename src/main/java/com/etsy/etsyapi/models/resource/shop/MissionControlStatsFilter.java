/*
 * Holds one filter a stats page offers: a field name, texts and its list of
 * MissionControlStatsFilterOption choices. Because it implements Parcelable, the concrete subclass
 * must supply writeToParcel and describeContents, so filters can travel through Android Bundles
 * and Intents.
 */
package com.etsy.etsyapi.models.resource.shop;

import android.os.Parcelable;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsFilter implements Parcelable {

    public abstract String field_name();

    public abstract String label();

    public abstract String subtitle();

    public abstract String explanation();

    /**
     * Each option carries its own is_selected flag; this type does not ensure that exactly one
     * option is selected.
     */
    public abstract List<MissionControlStatsFilterOption> options();

    public static MissionControlStatsFilter read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsFilter.read(parser);
    }

    public abstract static class Builder {
    }
}
