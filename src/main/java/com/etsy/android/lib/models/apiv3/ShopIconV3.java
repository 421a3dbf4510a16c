/*
 * Shop icon image from API v3 that adds an image id to the fields it inherits from Image.
 * parseField fills the id from "image_id" and passes every other name to Image. The tracked
 * position is always read as 0, and setting it is ignored.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * ShopIcon model (for API v3)
 */
public class ShopIconV3 extends Image {
    /**
     * Starts non-null, so parseField can call setId on it without creating one first.
     */
    public EtsyId mImageId = new EtsyId();

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(final int position) {
        // no tracked position is kept for shop icons
    }

    @Override
    public boolean parseField(final JsonParser jp, final String name)
            throws IOException {
        switch (name) {
            default:
                return super.parseField(jp, name);
            case "image_id":
                // The value may arrive as a string or a number and is stored as the id.
                mImageId.setId(BaseModel.parseStringIdOrNumericValue(jp));
                return true;
        }
    }

    public EtsyId getImageId() {
        return mImageId;
    }
}
