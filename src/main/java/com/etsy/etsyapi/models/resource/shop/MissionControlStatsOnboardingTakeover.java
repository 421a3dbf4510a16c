/*
 * Holds an onboarding screen: a title, a button text and an ordered list of bullet items, read
 * from JSON by the generated reader.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsOnboardingTakeover {

    public abstract String title();

    public abstract String button_text();

    /**
     * List order is kept as parsed. An empty or null list leaves the takeover with a title and
     * button only.
     */
    public abstract List<MissionControlStatsOnboardingTakeoverBullet> bullets();

    public static MissionControlStatsOnboardingTakeover read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsOnboardingTakeover.read(parser);
    }

    public abstract static class Builder {
    }
}
