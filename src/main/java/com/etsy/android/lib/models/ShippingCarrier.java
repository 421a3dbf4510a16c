package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A carrier that ships orders. One without an id is a carrier the seller typed in.
 */
public class ShippingCarrier extends BaseFieldModel {
    private EtsyId id = new EtsyId();
    private String name = "";

    public ShippingCarrier() {
    }

    public ShippingCarrier(String name) {
        this.name = name;
    }

    public EtsyId getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The name, as the carrier spinner shows it. */
    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "shipping_carrier_id":
            case "carrier_id":
                id = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "name":
                name = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
