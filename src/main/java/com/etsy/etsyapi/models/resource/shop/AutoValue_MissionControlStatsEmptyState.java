/*
 * Pairs a message string with an Integer item count, passed unchanged to the superclass
 * constructor.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_MissionControlStatsEmptyState extends $AutoValue_MissionControlStatsEmptyState {

    public AutoValue_MissionControlStatsEmptyState(String message, Integer items) {
        super(message, items);
    }
}
