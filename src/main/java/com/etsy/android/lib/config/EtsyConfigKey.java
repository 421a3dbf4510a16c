package com.etsy.android.lib.config;

/**
 * The name of one server config value. Keys that ask whether a request goes through the newer
 * network stack are named "NetworkModernization.<Request>".
 */
public class EtsyConfigKey {

    private final String name;

    public EtsyConfigKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The key string itself, as config maps and override lists hold it. */
    public String getValue() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EtsyConfigKey && name.equals(((EtsyConfigKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
