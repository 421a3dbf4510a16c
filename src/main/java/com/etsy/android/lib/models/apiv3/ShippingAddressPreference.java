/*
 * Holds a preferred shipping country and postal code. They are filled through the Moshi field
 * names, or by parseData, which walks one JSON object field by field with Jackson's streaming
 * parser. Tracked position is always zero, and setting it does nothing.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.Country;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import com.squareup.moshi.Json;

public class ShippingAddressPreference extends BaseModel {

    public static final String COUNTRY= "country";

    @Json(name = "country")
    public Country mCountry = null;


    @Json(name = "postal_code")
    public String mPostalCode = "";


    public Country getCountry() {
        return mCountry;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        String fieldName;

        // Assumes the parser sits on the object's opening brace, so each pass starts on a field
        // name and ends at the closing brace.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            fieldName = jp.getCurrentName();
            jp.nextToken();
            // Null values are skipped, so the fields keep their defaults: a null country and an
            // empty postal code.
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            if (COUNTRY.equals(fieldName)) {
                mCountry = parseObject(jp, Country.class);
            } else if ("postal_code".equals(fieldName)) {
                mPostalCode = parseString(jp);
            } else {
                // Unknown fields are skipped whole, nested objects and arrays included, which
                // keeps the next pass on a field name.
                jp.skipChildren();
            }
        }

    }

    public void setCountry(Country country) {
        this.mCountry = country;
    }

    public void setPostalCode(String postalCode) {
        this.mPostalCode = postalCode;
    }

    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {
        //No-op
    }

}
