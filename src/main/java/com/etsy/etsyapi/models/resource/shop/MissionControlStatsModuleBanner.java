/*
 * Holds a banner module: a title, a button text, a background color, and two separate
 * MissionControlStatsAction values for the main tap and for dismissal. It is read from JSON and
 * reached through MissionControlStatsModuleContainer.banner().
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsModuleBanner {

    public abstract String title();

    public abstract String button_text();

    public abstract MissionControlStatsAction action();

    public abstract MissionControlStatsColor background_color();

    /**
     * A separate action from action(), so dismissing and pressing the button can lead to different
     * results.
     */
    public abstract MissionControlStatsAction dismiss_action();

    public static MissionControlStatsModuleBanner read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsModuleBanner.read(parser);
    }

    public abstract static class Builder {
    }
}
