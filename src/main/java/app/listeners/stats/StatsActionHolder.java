/*
 * Immutable holder for one MissionControlStatsAction, set once by the constructor and never
 * reassigned.
 */
package app.listeners.stats;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;

public class StatsActionHolder {

    public final MissionControlStatsAction action;

    public StatsActionHolder(MissionControlStatsAction action) {
        this.action = action;
    }
}
