/*
 * Final year-over-year model holding a Float percentage, a Boolean is_positive, a formatted string
 * and an explanation, forwarded in that order to its superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_MissionControlStatsYearOverYear extends $AutoValue_MissionControlStatsYearOverYear {

    public AutoValue_MissionControlStatsYearOverYear(Float percentage, Boolean is_positive, String formatted_string, String explanation) {
        super(percentage, is_positive, formatted_string, explanation);
    }
}
