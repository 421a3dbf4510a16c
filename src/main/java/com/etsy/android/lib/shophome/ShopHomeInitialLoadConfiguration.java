package com.etsy.android.lib.shophome;

import java.util.Map;


/**
 * How a shop home screen opens: a config type and the payloads (section_id, search_query, order)
 * that ShopHomeStateManager.updateWithLoadConfig applies before the first load.
 */
public class ShopHomeInitialLoadConfiguration {
    public int mConfigType;
    public Map<String, String> mPayloads;

    public ShopHomeInitialLoadConfiguration() {
    }
}
