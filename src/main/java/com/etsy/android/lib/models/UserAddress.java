/*
 * Holds one member address read from the API's JSON: its id, its country id and the
 * default-shipping flag, with other keys skipped. The two ids start as empty EtsyId objects that
 * parseData fills in place with setId, and UserAddress$$Parcelable reads and writes these same
 * fields directly.
 */
package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * One of a member's postal addresses: its id, its country and whether it is their default
 * shipping address.
 */
public class UserAddress extends BaseModel {
    private static final long serialVersionUID = 1L;

    @JsonProperty("user_address_id")
    protected EtsyId mUserAddressId = new EtsyId();
    @JsonProperty("country_id")
    protected EtsyId mCountryId = new EtsyId();
    @JsonProperty("is_default_shipping")
    protected boolean mDefaultShipping;

    public EtsyId getUserAddressId() {
        return mUserAddressId;
    }

    public EtsyId getCountryId() {
        return mCountryId;
    }

    public boolean isDefaultShipping() {
        return mDefaultShipping;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            // A null value keeps the default, so the ids stay empty and the flag stays false.
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "user_address_id":
                    mUserAddressId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "country_id":
                    mCountryId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "is_default_shipping":
                    // getValueAsBoolean gives false for a value it cannot read as true, so an
                    // unreadable flag means not the default address.
                    mDefaultShipping = jp.getValueAsBoolean();
                    break;
                default:
                    jp.skipChildren();
            }
        }
    }
}
