/*
 * Describes a chart event by an Integer entry index, a count, formatted description and event
 * texts, a type and a historical flag, forwarded in order.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_MissionControlStatsEvent extends $AutoValue_MissionControlStatsEvent {

    public AutoValue_MissionControlStatsEvent(Integer entryIndex, Integer count, String formattedDescription, String type, String formattedEvent, Boolean isHistorical) {
        super(entryIndex, count, formattedDescription, type, formattedEvent, isHistorical);
    }
}
