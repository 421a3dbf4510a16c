package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * One shipping entry of a listing, as the listing's shipping lookup returns it: from where to
 * where, and what the first item costs. No destination means everywhere else.
 */
public class ShippingInfo extends BaseFieldModel {
    protected String originCountry;
    protected String destinationCountry;
    protected String destinationRegion;
    protected BigDecimal primaryCost = BigDecimal.ZERO;
    protected String currencyCode = "";

    /** The name of the country it ships from. */
    public String getOriginCountry() {
        return originCountry;
    }

    /** The name of the country it ships to, or null. */
    public String getDestinationCountry() {
        return destinationCountry;
    }

    public String getDestinationRegion() {
        return destinationRegion;
    }

    public BigDecimal getPrimaryCost() {
        return primaryCost;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /** True for the entry that covers everywhere not named by another entry. */
    public boolean shipsEverywhere() {
        return destinationCountry == null && destinationRegion == null;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "origin_country_name":
                originCountry = parseString(jp);
                return true;
            case "destination_country_name":
                destinationCountry = jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL
                        ? null : parseString(jp);
                return true;
            case "region_name":
                destinationRegion = jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL
                        ? null : parseString(jp);
                return true;
            case "primary_cost":
                try {
                    primaryCost = new BigDecimal(parseStringIdOrNumericValue(jp));
                } catch (NumberFormatException | NullPointerException e) {
                    primaryCost = BigDecimal.ZERO;
                }
                return true;
            case "currency_code":
                currencyCode = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
