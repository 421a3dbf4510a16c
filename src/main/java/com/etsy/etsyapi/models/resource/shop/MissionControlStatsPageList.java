package com.etsy.etsyapi.models.resource.shop;

import android.os.Parcelable;

import java.util.List;

/**
 * A page of shop stats: its pages, filters and date range; values come from the generated
 * subclasses, JSON reading from $AutoValue_MissionControlStatsPageList.read.
 */
public abstract class MissionControlStatsPageList implements Parcelable {

    public abstract List<MissionControlStatsPage> pages();

    public abstract List<MissionControlStatsFilter> filters();

    public abstract Float start_ts();

    public abstract Float end_ts();

    public abstract String title();

    public abstract String date_range_explanation();

    public abstract String date_range();

    public abstract String resolution();

    public abstract MissionControlStatsOnboardingTakeover onboarding_takeover();

    public abstract static class Builder {
    }
}
