/*
 * Holds a stats URL, a channel, a date range and a list of channel option strings, forwarded in
 * order to the superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public final class AutoValue_MissionControlStatsRequestMetadata extends $AutoValue_MissionControlStatsRequestMetadata {

    public AutoValue_MissionControlStatsRequestMetadata(String statsUrl, String channel, String dateRange, List<String> channelOptions) {
        super(statsUrl, channel, dateRange, channelOptions);
    }
}
