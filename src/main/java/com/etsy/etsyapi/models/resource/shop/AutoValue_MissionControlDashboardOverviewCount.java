/*
 * Wraps a title, count, action and info, all strings, and passes them unchanged to the superclass
 * constructor.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_MissionControlDashboardOverviewCount extends $AutoValue_MissionControlDashboardOverviewCount {

    public AutoValue_MissionControlDashboardOverviewCount(String title, String count, String action, String info) {
        super(title, count, action, info);
    }
}
