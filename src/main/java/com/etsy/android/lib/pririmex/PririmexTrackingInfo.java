/*
 * Builds the key/value pair sent for a tracked item by prefixing the key with its type's prefix.
 */
package com.etsy.android.lib.pririmex;

import androidx.core.util.Pair;

/**
 * Item to send to Pririmex, with a specified type and key.
 */

public class PririmexTrackingInfo {
    public static enum Type {
        PRIMARY("primaryevent_"),
        SECONDARY("secondaryevent_"),
        CUSTOM("custom_");

        public String mPrefix;

        Type(String prefix) {
            mPrefix = prefix;
        }

        public String getPrefix() {
            return mPrefix;
        }
    }

    public String key;
    public Type type;

    public PririmexTrackingInfo(String key, Type type) {
        this.key = key;
        this.type = type;
    }

    /**
     * The value is always "true"; for example, key "x" with PRIMARY yields ("primaryevent_x",
     * "true").
     */
    public final Pair<String, String> toPair() {
        return new Pair<String, String>(type.getPrefix() + key, "true");
    }
}
