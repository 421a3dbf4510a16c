package app.mobile.android.lib.config.flags;

import com.etsy.android.lib.config.EtsyConfigKey;

import app.config.AppConfig;

/**
 * Config flags of favoriting.
 */
public final class FavoritingConfig {

    /** When on, a favorite tap shows its new state at once, before the request returns. */
    public static final EtsyConfigKey OPTIMISTIC = new EtsyConfigKey("Favoriting.Optimistic");

    private FavoritingConfig() {
    }

    public static boolean isOptimistic() {
        return AppConfig.getInstance().configMap.isEnabled(OPTIMISTIC);
    }
}
