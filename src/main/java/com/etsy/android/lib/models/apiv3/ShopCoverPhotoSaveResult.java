/*
 * Holds the large banner image and branding option sent back after a shop cover photo update,
 * filled from JSON one field at a time through parseField.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Result that is returned after an update to shop cover photo.
 */
public class ShopCoverPhotoSaveResult extends BaseFieldModel {

    public Image mLargeBanner;

    /**
     * Stays 0 when the response carries no branding_option field.
     */
    public int mBrandingOption = 0;

    public Image getLargeBanner() {
        return mLargeBanner;
    }

    public int getBrandingOption() {
        return mBrandingOption;
    }

    @Override
    public boolean parseField(JsonParser parser, String fieldName) throws IOException {
        // Returns true only for the two handled names, and any other name returns false and leaves
        // this object unchanged.
        switch (fieldName) {
            case "large_banner":
                mLargeBanner = BaseModel.parseObject(parser, Image.class);
                return true;
            case "branding_option":
                mBrandingOption = parser.getValueAsInt();
                return true;
            default:
                return false;
        }
    }

    /**
     * Tracked position is fixed at 0, and JsonIgnore keeps it out of Jackson serialization.
     */
    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {
        // no-op
    }
}
