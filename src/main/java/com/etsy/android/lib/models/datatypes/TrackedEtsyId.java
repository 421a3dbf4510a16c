/*
 * Wraps an analytics attribute and an id as an ActionHandler whose one live output is a
 * single-entry parameter map from that attribute to the id string. Position, name and on-seen
 * events are fixed: their getters return 0, an empty string or an empty list, and their setters
 * discard what they receive.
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
 * Wraps an EtsyId so that the ID is tracked under the given analytics attribute
 */
public class TrackedEtsyId implements ActionHandler {

    public AnalyticsLogAttribute mAttribute;
    public String mId;

    public TrackedEtsyId(AnalyticsLogAttribute attribute, EtsyId id) {
        mAttribute = attribute;
        // A null EtsyId is stored as an empty string; otherwise the id object's getId() result is
        // kept.
        mId = id == null ? "" : id.getId();
    }

    public TrackedEtsyId(AnalyticsLogAttribute attribute, String id) {
        mAttribute = attribute;
        // Unlike the EtsyId constructor, this stores the string as given, null included.
        mId = id;
    }

    /**
     * Jackson skips this constant so it is not written when the object is serialized.
     */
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
    public void setOnSeenTrackingEvents(
            List<Pair<String, Map<AnalyticsLogAttribute, Object>>> trackingEvents) {
    }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        // Each call builds a new map sized for one entry from the public fields as they are at
        // that moment, so changing the returned map does not change this object.
        final HashMap<AnalyticsLogAttribute, Object> parameters =
                new HashMap<AnalyticsLogAttribute, Object>(1);

        parameters.put(mAttribute, mId);
        return parameters;
    }

    /**
     * Incoming parameters are dropped, so later reads still come only from mAttribute and mId.
     */
    @Override
    public void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> trackingParameters) {
    }
}
