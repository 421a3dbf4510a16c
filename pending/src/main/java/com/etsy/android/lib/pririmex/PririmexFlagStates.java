package com.etsy.android.lib.pririmex;

import shared.app.core.lib.config.ConfigMap;
import shared.app.core.lib.logging.errors.Logger;
import shared.app.core.lib.logging.LogTags;

import com.etsy.android.lib.config.EtsyConfigKey;

import java.util.Locale;

/**
 * Contains possible flag states for Pririmex EtsyConfig variable, and methods to
 * source them.
 *
 */
public enum PririmexFlagStates {
    OFF("off"),
    ON_WITHOUT_UI("on_without_ui"),
    ON_WITH_OUR_UI("on_with_our_ui"),
    ON_WITH_THEIR_UI("on_with_their_ui");

    public static final String TAG = LogTags.forClass(PririmexFlagStates.class);
    public String mStringValue;

    private PririmexFlagStates(String stringValue) {
        mStringValue = stringValue;
    }

    /**
     * @param stringValue a String-encoded value
     * @return a flag state for that string value
     */
    public static PririmexFlagStates getState(String stringValue) {
        // Matching is against the constant names, not mStringValue. For example, "on_with_our_ui"
        // becomes "ON_WITH_OUR_UI". Locale.ROOT keeps the upper-casing the same on every device
        // locale. A null argument throws NullPointerException, since it is not caught here.
        stringValue = stringValue.toUpperCase(Locale.ROOT);

        try {
            return PririmexFlagStates.valueOf(stringValue);
        } catch (IllegalArgumentException e) {
            // Unknown values fall back to OFF, which disables Pririmex instead of failing.
            Logger.getInstance().error(TAG, "unknown config string value");
            return OFF;
        }
    }

    /**
     * @return the string value of this state
     */
    public final String getStringValue() {
        return mStringValue;
    }

    /**
     * @param configMap a config map
     * @param key       a key within the config map
     * @return a PririmexFlagState from the state indicated by the config map and key
     */
    public static PririmexFlagStates getState(ConfigMap configMap, EtsyConfigKey key) {
        // A missing map or key, or a null string value, also yields OFF.
        if (key == null || configMap == null) {
            Logger.getInstance().error(TAG, "null config map and key");
            return OFF;
        }

        String keyName = configMap.getConfigValue(key).stringValue;

        if (keyName != null) {
            return getState(keyName);
        } else {
            Logger.getInstance().error(TAG, "null key string value");
            return OFF;
        }
    }

}
