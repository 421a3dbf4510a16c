package com.etsy.android.lib.models.apiv3.ipp;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * One line of an in-person sale: the listing (its id and title, or none for a quick sale), its unit price in whole currency units (as the API
 * sends it, e.g. "12.50"), how many are sold, whether the line is exempt from tax, and the tax
 * worked out for the line in cents.
 */
public class IppCartListing extends BaseFieldModel {
    public static final long serialVersionUID = 1L;

    public String listingId;
    public String title = "";
    public String price = "0";
    public int quantity = 1;
    public boolean nonTaxable;
    public long taxCost;

    /**
     * The unit price in cents, rounded half up: "12.505" gives 1251. An empty or unreadable price
     * counts as 0.
     */
    public long calculatePriceInPennies() {
        try {
            return new BigDecimal(price.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isNonTaxable() {
        return nonTaxable;
    }

    public long getTaxCost() {
        return taxCost;
    }

    public void setTaxCost(long taxCost) {
        this.taxCost = taxCost;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "listing_id":
                listingId = parseString(jp);
                return true;
            case "title":
                title = parseString(jp);
                return true;
            case "price":
                price = parseString(jp);
                return true;
            case "quantity":
                quantity = jp.getValueAsInt(1);
                return true;
            case "non_taxable":
                nonTaxable = jp.getValueAsBoolean();
                return true;
            case "tax_cost":
                taxCost = jp.getValueAsLong();
                return true;
            default:
                return false;
        }
    }
}
