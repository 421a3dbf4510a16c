package app.config;

import com.etsy.android.lib.config.ConfigValue;
import com.etsy.android.lib.config.EtsyConfigKey;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's map of server config values; handed to the parts that read config. Values are kept
 * as the text the server sent; each getter reads the text as its type and gives that type's
 * empty value (false, 0, "" or an empty array) for a missing or unreadable value.
 */
public class ConfigMap {

    private final Map<String, String> values = new HashMap<>();

    /** Takes the given values, replacing those of the same names. */
    public synchronized void putAll(Map<String, String> newValues) {
        values.putAll(newValues);
    }

    public synchronized void clear() {
        values.clear();
    }

    /** A copy of every value, by key name. */
    public synchronized Map<String, String> asMap() {
        return Collections.unmodifiableMap(new HashMap<>(values));
    }

    private synchronized String raw(EtsyConfigKey key) {
        return key == null ? null : values.get(key.getName());
    }

    public boolean isEnabled(EtsyConfigKey key) {
        return getBoolean(key);
    }

    /** The same as isEnabled. */
    public boolean isFeatureOn(EtsyConfigKey key) {
        return isEnabled(key);
    }

    public boolean getBoolean(EtsyConfigKey key) {
        return new ConfigValue(raw(key)).asBoolean();
    }

    public String getString(EtsyConfigKey key) {
        String value = raw(key);
        return value == null ? "" : value;
    }

    public String getStringValue(EtsyConfigKey key) {
        return getString(key);
    }

    public String getValue(EtsyConfigKey key) {
        return getString(key);
    }

    public String get(EtsyConfigKey key) {
        return getString(key);
    }

    public ConfigValue getConfigValue(EtsyConfigKey key) {
        return new ConfigValue(raw(key));
    }

    public int getInt(EtsyConfigKey key) {
        try {
            return Integer.parseInt(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long getLong(EtsyConfigKey key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public long getLongValue(EtsyConfigKey key) {
        return getLong(key);
    }

    public double getDouble(EtsyConfigKey key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /** The comma-separated items, each trimmed; an empty array for a missing or empty value. */
    public String[] getStringArray(EtsyConfigKey key) {
        String value = getString(key).trim();
        if (value.isEmpty()) {
            return new String[0];
        }
        String[] items = value.split(",");
        for (int i = 0; i < items.length; i++) {
            items[i] = items[i].trim();
        }
        return items;
    }

    public int[] getIntArray(EtsyConfigKey key) {
        return getConfigValue(key).asIntArray();
    }
}
