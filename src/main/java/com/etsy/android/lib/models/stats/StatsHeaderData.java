/*
 * Carries a stats section header: a title, a subtitle and an optional maximum value, all copied
 * from a MissionControlStatsItem. It also holds a tracking name and tracking parameters that
 * callers set. Unlike the banner and tabs elements, it keeps the tracking name and parameters it
 * is given. It has no page link, action or on-seen events, and its tracked position is fixed at
 * zero.
 */
package com.etsy.android.lib.models.stats;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.cardviewelement.IPageLink;
import com.etsy.android.lib.models.interfaces.IServerDrivenAction;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.resources.ViewIds;
import app.card.TitledElement;
import app.deserializers.models.missioncontrol.sections.stats.MissionControlStatsItem;

@SuppressWarnings("PMD.AccessorClassGeneration")
public class StatsHeaderData implements TitledElement {
    /** An optional maxValue. This can be used by UI elements */
    public Float mMaxValue;
    /**
     * The constructor replaces these empty defaults with whatever the section returns.
     */
    public String mTitle = "";
    public String mSubTitle = "";
    public String trackingName = "";
    /**
     * This is null until setTrackingParameters is called, and the getter returns this same map
     * rather than a copy.
     */
    public HashMap<AnalyticsLogAttribute, Object> trackingParameters;

    public StatsHeaderData(final MissionControlStatsItem section) {
        mTitle = section.title();
        mSubTitle = section.sub_title();
        mMaxValue = section.max_value();
    }

    @Override
    public int getViewType() {
        return ViewIds.view_type_stats_header;
    }

    @Override
    public void setTrackingName(final String trackingName) {
        this.trackingName = trackingName;
    }

    public String getTrackingName() {
        return trackingName;
    }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        return trackingParameters;
    }

    @Override
    public void setTrackingParameters(final HashMap<AnalyticsLogAttribute, Object> trackingParams) {
        trackingParameters = trackingParams;
    }

    @Override
    public void setOnSeenTrackingEvents(final List<Pair<String, Map<AnalyticsLogAttribute,
            Object>>> eventList)
    {

    }

    public List<Pair<String, Map<AnalyticsLogAttribute, Object>>> getOnSeenTrackingEvents() {
        // Each call returns a fresh mutable list, so nothing added to it is kept.
        return new ArrayList<>();
    }

    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    public void setTrackedPosition(final int lastTrackedPosition) {

    }

    /**
     * Both the link and the action are null, so the header offers nothing to follow.
     */
    public IPageLink getPageLink() {
        return null;
    }

    public IServerDrivenAction getAction() {
        return null;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSubtitle() {
        return mSubTitle;
    }

    public void setTitle(final String title) {
        mTitle = title;
    }

    public void setSubtitle(final String subtitle) {
        mSubTitle = subtitle;
    }

    /**
     * Returns mMaxValue as a primitive float. setMaxValue boxes a value back into the Float field.
     */
    public float getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(final float maxValue) {
        mMaxValue = maxValue;
    }
}
