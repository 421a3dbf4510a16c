/*
 * Reads a member's address object from a streaming JSON parser into package-visible fields, one
 * token pair at a time: a field name, then its value. Ids go into id objects created up front,
 * text goes into strings, and the market flag goes into a boolean. Keys it does not know are
 * passed over, nested values included.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * A member's postal address as the v3 API sends it, and whether the market serves it.
 */
public class UserAddressV3 extends BaseModel {
    /**
     * Fixed so that Java-serialized copies still read back after the class changes.
     */
    private static final long serialVersionUID = 1L;

    EtsyId mUserAddressId = new EtsyId();
    EtsyId mUserId = new EtsyId();
    EtsyId mCountryId = new EtsyId();
    String mCountryName;
    String mName;
    String mFirstLine;
    String mSecondLine;
    String mCity;
    String mState;
    String mZip;
    String mPhone;
    boolean mIsAvailableForMarket;

    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Expects the parser on the object's opening brace; each pass starts on a field name, and
        // the loop ends at the matching closing brace.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            // A JSON null leaves the field as it was: the id objects stay empty, the strings stay
            // null and the flag stays false.
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "user_address_id":
                    mUserAddressId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "user_id":
                    mUserId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "country_id":
                    mCountryId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "country_name":
                    mCountryName = parseString(jp);
                    break;
                case "name":
                    mName = parseString(jp);
                    break;
                case "first_line":
                    mFirstLine = parseString(jp);
                    break;
                case "second_line":
                    mSecondLine = parseString(jp);
                    break;
                case "city":
                    mCity = parseString(jp);
                    break;
                case "state":
                    mState = parseString(jp);
                    break;
                case "zip":
                    mZip = parseString(jp);
                    break;
                case "phone":
                    mPhone = parseString(jp);
                    break;
                case "is_available_for_market":
                    mIsAvailableForMarket = jp.getValueAsBoolean();
                    break;
                // Skips a whole nested object or array, so the next pass lands on the next field
                // name rather than inside the unknown value.
                default:
                    jp.skipChildren();
            }
        }
    }
}
