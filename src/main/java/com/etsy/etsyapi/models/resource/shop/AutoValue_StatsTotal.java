/*
 * A Float count, its display string and a large-count flag, passed straight to the superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_StatsTotal extends $AutoValue_StatsTotal {

    public AutoValue_StatsTotal(Float count, String formattedCount, Boolean isLargeCount) {
        super(count, formattedCount, isLargeCount);
    }
}
