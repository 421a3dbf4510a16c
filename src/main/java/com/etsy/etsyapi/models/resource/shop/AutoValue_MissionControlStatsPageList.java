package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public final class AutoValue_MissionControlStatsPageList extends $AutoValue_MissionControlStatsPageList {

    public AutoValue_MissionControlStatsPageList(List<MissionControlStatsPage> pages, List<MissionControlStatsFilter> filters, Float startTs, Float endTs, String title, String dateRangeExplanation, String dateRange, String resolution, MissionControlStatsOnboardingTakeover onboardingTakeover) {
        super(pages, filters, startTs, endTs, title, dateRangeExplanation, dateRange, resolution, onboardingTakeover);
    }
}
