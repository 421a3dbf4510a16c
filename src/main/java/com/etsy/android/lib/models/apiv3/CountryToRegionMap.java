package com.etsy.android.lib.models.apiv3;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The regions each country belongs to, keyed by country id. CountryUtil reports the regions it
 * fetched only once this map is loaded, when its caller asks for it.
 */
public class CountryToRegionMap implements Serializable {

    public Map<String, List<String>> regionIdsByCountryId = new HashMap<>();
}
