/*
 * Holds a bullet's title, label and identifier strings, passed in that order to the superclass
 * constructor.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_MissionControlStatsOnboardingTakeoverBullet extends $AutoValue_MissionControlStatsOnboardingTakeoverBullet {

    public AutoValue_MissionControlStatsOnboardingTakeoverBullet(String title, String label, String identifier) {
        super(title, label, identifier);
    }
}
