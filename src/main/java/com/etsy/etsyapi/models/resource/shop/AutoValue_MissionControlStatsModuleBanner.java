/*
 * Holds a banner title, button text, color and two MissionControlStatsAction values, one for the
 * main action and one for dismissing, forwarded in order.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_MissionControlStatsModuleBanner extends $AutoValue_MissionControlStatsModuleBanner {

    public AutoValue_MissionControlStatsModuleBanner(String title, String buttonText, MissionControlStatsAction action, MissionControlStatsColor color, MissionControlStatsAction dismissAction) {
        super(title, buttonText, action, color, dismissAction);
    }
}
