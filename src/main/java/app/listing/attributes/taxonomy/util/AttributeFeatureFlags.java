package app.listing.attributes.taxonomy.util;

import app.config.AppConfig;
import app.config.ConfigKeys2;

/**
 * Shared flags to concentrate logic for when to show attribute features/fields
 */

public class AttributeFeatureFlags {

    /**
     * Both read the config flag on every call, so a changed flag is seen without making a new
     * instance.
     */
    public boolean isMultiValueEnabled() {
        return AppConfig.getInstance().configMap.isEnabled(ConfigKeys2.Listings.MULTI_VALUE_ATTRIBUTES);
    }

    public boolean isInventoryEnabled() {
        return AppConfig.getInstance().configMap.isEnabled(ConfigKeys2.Listings.INVENTORY_ATTRIBUTES);
    }

}
