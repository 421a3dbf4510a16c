/*
 * Marks a loading placeholder among card view elements: it reports the loading view type and
 * leaves out all analytics tracking.
 */
package com.etsy.android.lib.models.cardviewelement;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.resources.ViewIds;
import app.card.ViewElement;

public class LoadingCardViewElement implements ViewElement {
    @Override
    public int getViewType() {
        return ViewIds.view_type_loading;
    }

    @JsonIgnore
    public int getTrackedPosition() {
        // Always 0, because setTrackedPosition keeps nothing.
        return 0;
    }

    public String getTrackingName() {
        return "";
    }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        // Returns null, not an empty map, so callers must check for null.
        return null;
    }

    /**
     * Discards the value, and the same holds for every setter below, so the getters keep returning
     * fixed values.
     */
    public void setTrackedPosition(int trackedPosition) {
    }

    @Override
    public void setTrackingName(String trackingName) {
    }

    @Override
    public void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> trackingParameters) {
    }

    public List<Pair<String, Map<AnalyticsLogAttribute, Object>>> getOnSeenTrackingEvents() {
        // Returns an immutable empty list, so adding to it throws.
        return Collections.emptyList();
    }

    @Override
    public void setOnSeenTrackingEvents(List<Pair<String, Map<AnalyticsLogAttribute, Object>>>
            onSeenTrackingEvents) {
    }
}
