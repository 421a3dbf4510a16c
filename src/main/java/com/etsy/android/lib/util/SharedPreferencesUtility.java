package com.etsy.android.lib.util;

/**
 * Helpers for writing a set of values into shared preferences.
 */
public final class SharedPreferencesUtility {

    /** How a set of values is written over the values already stored. */
    public enum WriteMode {
        /** Every value is written, empty ones included, replacing what was stored. */
        OVERWRITE,
        /** Only non-empty values are written; the stored value stays where the new one is empty. */
        MERGE
    }

    private SharedPreferencesUtility() {
    }
}
