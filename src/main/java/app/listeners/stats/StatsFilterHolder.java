/*
 * Holds one MissionControlStatsFilter; unlike the other holders here, its field is public and can
 * be reassigned.
 */
package app.listeners.stats;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilter;

public class StatsFilterHolder {

    public MissionControlStatsFilter filter;

    public StatsFilterHolder(MissionControlStatsFilter filter) {
        this.filter = filter;
    }
}
