/*
 * Holds red, green, blue and alpha as boxed Floats, forwarded in that order to the superclass
 * constructor.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_MissionControlStatsColor extends $AutoValue_MissionControlStatsColor {

    public AutoValue_MissionControlStatsColor(Float red, Float green, Float blue, Float alpha) {
        super(red, green, blue, alpha);
    }
}
