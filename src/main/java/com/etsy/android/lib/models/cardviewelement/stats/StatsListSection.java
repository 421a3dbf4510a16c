package com.etsy.android.lib.models.cardviewelement.stats;

/**
 * A paged list section of the shop stats.
 */
public class StatsListSection {

    /** What a stats list section lists. */
    public enum Identifier {
        UNKNOWN,
        WEBSITES,
        SEARCH_TERMS,
        DESTINATIONS,
        GEOLOCATION
    }
}
