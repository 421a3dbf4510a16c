package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A local market where a shop sells in person (a fair, a market, a shop that stocks its goods):
 * its name, kind and where it is. Latitude and longitude come as text, as the API sends them.
 */
public class LocalMarket extends BaseFieldModel {

    public static final String TYPE_EVENT = "event";
    public static final String TYPE_STOCKIST = "stockist";

    public EtsyId mLocalMarketId = new EtsyId();
    public String mTitle = "";
    public String mMarketType = "";
    public String mLat = "";
    public String mLon = "";

    public EtsyId getLocalMarketId() {
        return mLocalMarketId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMarketType() {
        return mMarketType;
    }

    public String getLat() {
        return mLat;
    }

    public String getLon() {
        return mLon;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "local_market_id":
                mLocalMarketId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "title":
                mTitle = parseString(jp);
                return true;
            case "market_type":
                mMarketType = parseString(jp);
                return true;
            case "latitude":
                mLat = parseString(jp);
                return true;
            case "longitude":
                mLon = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
