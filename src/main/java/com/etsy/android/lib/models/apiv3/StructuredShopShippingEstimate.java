package com.etsy.android.lib.models.apiv3;

/**
 * A shipping time estimate of a shop's structured policies, for one destination: a country (type
 * "country", by id) or a region (type "region", by code).
 */
public class StructuredShopShippingEstimate {
    private int countryId;
    private String regionCode;
    private String type;
    private String displayName;
    private String unit;

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
