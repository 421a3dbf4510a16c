/*
 * Reads a receipt coupon's code, free-shipping flag and percent off from a Jackson parser, one
 * named field at a time.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A coupon applied to a receipt.
 */
public class Coupon extends BaseFieldModel {
    protected String couponCode = "";
    protected boolean freeShipping;
    protected int percentDiscount;

    public String getCouponCode() {
        return couponCode;
    }

    public boolean isFreeShipping() {
        return freeShipping;
    }

    public boolean isPercentDiscount() {
        // Any positive percent counts, so 15 gives true, while 0 (the value when pct_discount
        // never arrives) gives false.
        return percentDiscount > 0;
    }

    public int getPercentDiscount() {
        return percentDiscount;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "coupon_code":
                couponCode = parseString(jp);
                return true;
            case "free_shipping":
                freeShipping = jp.getValueAsBoolean();
                return true;
            case "pct_discount":
                percentDiscount = jp.getValueAsInt();
                return true;
            default:
                return false;
        }
    }
}
