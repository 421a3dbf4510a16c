package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public final class AutoValue_MissionControlStatsFilter extends $AutoValue_MissionControlStatsFilter {

    public AutoValue_MissionControlStatsFilter(String fieldName, String label, String subtitle, String explanation, List<MissionControlStatsFilterOption> options) {
        super(fieldName, label, subtitle, explanation, options);
    }
}
