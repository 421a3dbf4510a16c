/*
 * Holds one place suggestion: the place name, region, country and country code, plus two EtsyId
 * values. parseData fills these fields from a JSON object, and toString joins the non-empty names
 * into a display label. Every field has a non-null default, so JSON keys that are absent or null
 * leave empty strings or unset ids behind. The tracked position is not stored.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import app.data.util.TextUtils2;

public class GenonameAutosuggest extends BaseModel {
    public static final long serialVersionUID = 998626277887605723L;

    public String country = "";
    public String countrycode = "";
    public String placename = "";
    public String region = "";
    /**
     * parseData calls setId on these instances instead of replacing them, so both must be non-null
     * before parsing.
     */
    public EtsyId geonamesid = new EtsyId();
    public EtsyId country_id = new EtsyId();

    public EtsyId geonamesid() {
        return geonamesid;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        JsonToken token;
        // Each pass reads a field name and then steps onto its value; the loop stops at the
        // END_OBJECT that closes this object.
        while ((token = jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            token = jp.nextToken();
            // A JSON null is skipped, so the field keeps its default of "" or its current id.
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (fieldName) {
                case "country":
                    country = parseString(jp);
                    break;
                case "countrycode":
                    countrycode = parseString(jp);
                    break;
                case "placename":
                    placename = parseString(jp);
                    break;
                case "region":
                    region = parseString(jp);
                    break;
                case "geonamesid":
                    geonamesid.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "country_id":
                    country_id.setId(parseStringIdOrNumericValue(jp));
                    break;
                default:
                    // skipChildren consumes the whole nested object or array of an unknown field,
                    // so the next token is the next field name; on a scalar value it consumes
                    // nothing further.
                    jp.skipChildren();
            }
        }
    }

    @Override
    public String toString() {
        // Parts are joined with ", " only when text comes before them; for example, placename
        // "Brooklyn", region "" and country "United States" give "Brooklyn, United States", and
        // all empty gives "".
        StringBuilder nameBuilder = new StringBuilder();
        if (TextUtils2.hasText(placename)) {
            nameBuilder.append(placename);
        }
        if (TextUtils2.hasText(region)) {
            if (nameBuilder.length() != 0) {
                nameBuilder.append(", ");
            }
            nameBuilder.append(region);
        }
        if (TextUtils2.hasText(country)) {
            if (nameBuilder.length() != 0) {
                nameBuilder.append(", ");
            }
            nameBuilder.append(country);
        }
        return nameBuilder.toString();
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {
        // unimplemented
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }
}
