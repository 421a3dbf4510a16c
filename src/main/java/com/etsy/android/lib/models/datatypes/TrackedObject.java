/*
 * Pairs an analytics attribute with an arbitrary value as an ActionHandler that reports exactly
 * one tracking parameter, attribute to value. Position, name and on-seen events are constants (0,
 * empty string, empty list), and their setters ignore input.
 */
package com.etsy.android.lib.models.datatypes;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.log.ActionHandler;

/**
 * Wraps a value so that it is tracked under the given analytics attribute
 */
public class TrackedObject implements ActionHandler {

    public AnalyticsLogAttribute mAttribute;
    public Object mValue;

    public TrackedObject(AnalyticsLogAttribute attribute, Object value) {
        mAttribute = attribute;
        // The value is kept as passed, with no null check or conversion, so it can be of any type.
        mValue = value;
    }

    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    public void setTrackedPosition(int position) {
    }

    public String getTrackingName() {
        return "";
    }

    @Override
    public void setTrackingName(String itemName) {
    }

    public List<Pair<String, Map<AnalyticsLogAttribute, Object>>> getOnSeenTrackingEvents() {
        return Collections.emptyList();
    }

    @Override
    public void setOnSeenTrackingEvents(List<Pair<String, Map<AnalyticsLogAttribute, Object>>> trackingEvents) {
    }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        // A fresh one-entry map is built on every call from the current public fields; callers may
        // edit it freely.
        final HashMap<AnalyticsLogAttribute, Object> parameters = new HashMap<>(1);
        parameters.put(mAttribute, mValue);
        return parameters;
    }

    /**
     * Ignored, so the reported parameters always come from mAttribute and mValue.
     */
    @Override
    public void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> trackingParameters) {
    }
}
