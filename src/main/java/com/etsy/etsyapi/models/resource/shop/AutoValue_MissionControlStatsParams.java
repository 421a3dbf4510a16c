/*
 * Pairs a field value with a field name, passed to the superclass in that order.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_MissionControlStatsParams extends $AutoValue_MissionControlStatsParams {

    public AutoValue_MissionControlStatsParams(String fieldValue, String fieldName) {
        super(fieldValue, fieldName);
    }
}
