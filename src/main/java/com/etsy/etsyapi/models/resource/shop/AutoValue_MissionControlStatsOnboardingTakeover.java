/*
 * Holds a title, button text and a list of MissionControlStatsOnboardingTakeoverBullet, forwarded
 * unchanged to the superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public final class AutoValue_MissionControlStatsOnboardingTakeover extends $AutoValue_MissionControlStatsOnboardingTakeover {

    public AutoValue_MissionControlStatsOnboardingTakeover(String title, String buttonText, List<MissionControlStatsOnboardingTakeoverBullet> bullets) {
        super(title, buttonText, bullets);
    }
}
