package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A photo of a shop's about section: its id, place among the photos, caption, and its URLs at the
 * sizes the server renders (170, 300 and 570 pixels wide, and full size).
 */
public class ShopAboutImage extends BaseFieldModel {

    public EtsyId mImageId = new EtsyId();
    public int mRank;
    public String mCaption = "";
    public String mUrl170 = "";
    public String mUrl300 = "";
    public String mUrl570 = "";
    public String mUrlFull = "";

    public EtsyId getImageId() {
        return mImageId;
    }

    public int getRank() {
        return mRank;
    }

    public String getCaption() {
        return mCaption;
    }

    /**
     * The URL of the smallest rendering at least this many pixels wide; full size when none is.
     */
    public String getImageUrlForPixelWidth(int width) {
        if (width <= 170 && !mUrl170.isEmpty()) {
            return mUrl170;
        }
        if (width <= 300 && !mUrl300.isEmpty()) {
            return mUrl300;
        }
        if (width <= 570 && !mUrl570.isEmpty()) {
            return mUrl570;
        }
        return mUrlFull;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "image_id":
                mImageId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "rank":
                mRank = jp.getValueAsInt();
                return true;
            case "caption":
                mCaption = parseString(jp);
                return true;
            case "url_170x135":
                mUrl170 = parseStringURL(jp);
                return true;
            case "url_300x300":
                mUrl300 = parseStringURL(jp);
                return true;
            case "url_570xN":
                mUrl570 = parseStringURL(jp);
                return true;
            case "url_fullxfull":
                mUrlFull = parseStringURL(jp);
                return true;
            default:
                return false;
        }
    }
}
