/*
 * Holds one bullet of an onboarding takeover, with a title, a label and an identifier string, read
 * from JSON by the generated reader.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsOnboardingTakeoverBullet {

    public abstract String title();

    public abstract String label();

    /**
     * A String, not checked for uniqueness here, so two bullets may share one identifier.
     */
    public abstract String identifier();

    public static MissionControlStatsOnboardingTakeoverBullet read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsOnboardingTakeoverBullet.read(parser);
    }

    public abstract static class Builder {
    }
}
