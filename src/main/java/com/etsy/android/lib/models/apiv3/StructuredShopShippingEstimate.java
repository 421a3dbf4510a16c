/*
 * Holds one shipping estimate as plain fields with getters and setters; it is Serializable so
 * lists of estimates can be written whole with Java serialization, and equals and hashCode compare
 * all seven fields.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.Region;

import java.io.Serializable;
import java.util.Objects;

/**
 * A shipping time estimate of a shop's structured policies, for one destination: a country (type
 * "country", by id) or a region (type "region", by code), from min to max units (days or weeks).
 */
public class StructuredShopShippingEstimate implements Serializable {
    /**
     * A fixed serial version keeps earlier serialized forms readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only the region type has a constant here; type decides whether countryId or regionCode names
     * the destination.
     */
    public static final String TYPE_REGION = "region";

    private int countryId;
    private String regionCode;
    private String type;
    private String displayName;
    private String unit;
    private int min;
    private int max;

    public StructuredShopShippingEstimate() {
    }

    public StructuredShopShippingEstimate(StructuredShopShippingEstimate other) {
        // Copies every field; the Strings cannot change, so the copy is independent.
        countryId = other.countryId;
        regionCode = other.regionCode;
        type = other.type;
        displayName = other.displayName;
        unit = other.unit;
        min = other.min;
        max = other.max;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /** Whether a time was given: a max above zero. */
    public boolean isSet() {
        // Only max is checked: an estimate with min 2 and max 0 counts as unset, and one with min
        // 0 and max 5 as set.
        return max > 0;
    }

    /** The region this estimate is for, by its code and display name. */
    public Region toRegion() {
        // Built from regionCode and displayName alone; countryId and type are not consulted,
        // whatever type holds.
        return new Region(regionCode, displayName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StructuredShopShippingEstimate)) {
            return false;
        }
        StructuredShopShippingEstimate other = (StructuredShopShippingEstimate) o;
        // Compares every field, so two estimates for one destination that differ only in display
        // name or unit are unequal.
        return countryId == other.countryId && min == other.min && max == other.max
                && Objects.equals(regionCode, other.regionCode) && Objects.equals(type, other.type)
                && Objects.equals(displayName, other.displayName) && Objects.equals(unit, other.unit);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares.
        return Objects.hash(countryId, regionCode, type, displayName, unit, min, max);
    }
}
