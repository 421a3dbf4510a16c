package com.etsy.android.lib.config;

import java.util.ArrayList;
import java.util.List;

/**
 * One config value as the server sent it, as text, with readers for the other types it can hold.
 * Lists are sent comma separated.
 */
public class ConfigValue {

    public final String value;

    /** The same text as value. */
    public final String stringValue;

    public ConfigValue(String value) {
        this.value = value;
        this.stringValue = value;
    }

    /** True only for "true" (in any case) or "1". */
    public boolean asBoolean() {
        return value != null && ("true".equalsIgnoreCase(value.trim()) || "1".equals(value.trim()));
    }

    /** The comma-separated whole numbers; items that are no number are left out. */
    public int[] asIntArray() {
        if (value == null) {
            return new int[0];
        }
        List<Integer> numbers = new ArrayList<>();
        for (String part : value.split(",")) {
            try {
                numbers.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        int[] result = new int[numbers.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = numbers.get(i);
        }
        return result;
    }
}
