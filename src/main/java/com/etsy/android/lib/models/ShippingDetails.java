package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * How a receipt is to be shipped, as the buyer chose it.
 */
public class ShippingDetails extends BaseFieldModel {
    protected String shippingMethod = "";

    public String getShippingMethod() {
        return shippingMethod;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        if ("shipping_method".equals(fieldName)) {
            shippingMethod = parseString(jp);
            return true;
        }
        return false;
    }
}
