/*
 * Immutable holder for one StatsGeoLocation, set once by the constructor and never reassigned.
 */
package app.listeners.stats;

import com.etsy.android.lib.models.stats.StatsGeoLocation;

public class GeoLocationHolder {

    public final StatsGeoLocation geoLocation;

    public GeoLocationHolder(StatsGeoLocation geoLocation, int i) {
        this.geoLocation = geoLocation;
    }
}
