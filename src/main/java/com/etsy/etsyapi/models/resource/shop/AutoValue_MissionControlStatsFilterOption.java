/*
 * Holds an option's field value, label, subtitle and Boolean selected flag, forwarded in that
 * order to the superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_MissionControlStatsFilterOption extends $AutoValue_MissionControlStatsFilterOption {

    public AutoValue_MissionControlStatsFilterOption(String fieldValue, String label, String subtitle, Boolean isSelected) {
        super(fieldValue, label, subtitle, isSelected);
    }
}
