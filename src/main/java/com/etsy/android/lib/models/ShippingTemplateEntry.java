package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * One destination of a shipping profile with what shipping there costs: the first item, and each
 * further item. An entry with neither a destination country nor a region ships everywhere else.
 */
public class ShippingTemplateEntry extends BaseFieldModel {
    protected EtsyId shippingTemplateEntryId = new EtsyId();
    protected Country originCountry;
    protected Country destinationCountry;
    protected Region destinationRegion;
    protected String primaryCost = "";
    protected String secondaryCost = "";
    protected String currencyCode = "";

    public EtsyId getShippingTemplateEntryId() {
        return shippingTemplateEntryId;
    }

    public Country getOriginCountry() {
        return originCountry;
    }

    public Country getDestinationCountry() {
        return destinationCountry;
    }

    public Region getDestinationRegion() {
        return destinationRegion;
    }

    /** The cost of the first item, as typed or sent, e.g. "4.50". */
    public String getPrimaryCost() {
        return primaryCost;
    }

    /** The cost of each further item. */
    public String getSecondaryCost() {
        return secondaryCost;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /** The cost of the first item in hundredths: "4.50" gives 450; an empty or unreadable cost 0. */
    public long getPrimaryCostInPennies() {
        try {
            return new BigDecimal(primaryCost.trim()).movePointRight(2).longValue();
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public boolean isDestinationCountrySet() {
        return destinationCountry != null;
    }

    public boolean isDestinationRegionSet() {
        return destinationRegion != null;
    }

    /** True when the entry ships to the country it ships from. */
    public boolean isDomestic() {
        return originCountry != null && destinationCountry != null
                && originCountry.getCountryId() == destinationCountry.getCountryId();
    }

    /** True for the entry that covers everywhere not named by another entry. */
    public boolean shipsEverywhere() {
        return destinationCountry == null && destinationRegion == null;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "shipping_template_entry_id":
                shippingTemplateEntryId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "OriginCountry":
            case "origin_country":
                originCountry = parseObject(jp, Country.class);
                return true;
            case "DestinationCountry":
            case "destination_country":
                destinationCountry = parseObject(jp, Country.class);
                return true;
            case "DestinationRegion":
            case "destination_region":
                destinationRegion = parseObject(jp, Region.class);
                return true;
            case "primary_cost":
                primaryCost = parseStringIdOrNumericValue(jp);
                return true;
            case "secondary_cost":
                secondaryCost = parseStringIdOrNumericValue(jp);
                return true;
            case "currency_code":
                currencyCode = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
