/*
 * Carries a single page id string, forwarded unchanged to the superclass constructor.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_MissionControlStatsPageMetadata extends $AutoValue_MissionControlStatsPageMetadata {

    public AutoValue_MissionControlStatsPageMetadata(final String pageId) {
        super(pageId);
    }
}
