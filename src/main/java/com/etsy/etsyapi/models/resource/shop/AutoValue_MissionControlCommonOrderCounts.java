/*
 * Concrete value class for the all, open, unpaid and overdue order counts, passed unchanged to the
 * generated superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_MissionControlCommonOrderCounts extends $AutoValue_MissionControlCommonOrderCounts {

    public AutoValue_MissionControlCommonOrderCounts(Integer all, Integer open, Integer unpaid, Integer overdue) {
        super(all, open, unpaid, overdue);
    }
}
