package com.etsy.etsyapi.models.resource.shop;

import android.os.Parcelable;

import java.util.List;

import app.deserializers.models.missioncontrol.sections.stats.MissionControlStatsItem;

/**
 * One page of shop stats: its title, metadata, the sections of its list (of mixed
 * MissionControlStatsSection* types) and its traffic filters. JSON reading is
 * $AutoValue_MissionControlStatsPage.read.
 */
public abstract class MissionControlStatsPage implements Parcelable {

    public abstract String title();

    public abstract MissionControlStatsPageMetadata metadata();

    public abstract List<MissionControlStatsItem> list();

    public abstract List<MissionControlStatsFilter> traffic_filters();

    public abstract static class Builder {
    }
}
