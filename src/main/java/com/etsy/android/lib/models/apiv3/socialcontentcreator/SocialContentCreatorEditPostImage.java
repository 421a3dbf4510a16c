/*
 * Holds one image's thumbnail and full-size values, read from the JSON fields "thumbnail" and
 * "full". mThumbnail starts as "" while mFull stays null until a "full" field is parsed.
 */
package com.etsy.android.lib.models.apiv3.socialcontentcreator;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class SocialContentCreatorEditPostImage extends BaseFieldModel {
    public static final long serialVersionUID = -5983960698525342353L;
    //API names
    private static final String
            THUMBNAIL = "thumbnail",
            FULL = "full";

    public String mThumbnail;
    public String mFull;

    public SocialContentCreatorEditPostImage() {
        mThumbnail = "";
    }

    public String getFull() {
        return mFull;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int position) {
        // noop, not tracked
    }

    @Override
    public boolean parseField(JsonParser parser, String fieldName) throws IOException {
        // Either recognized name stores its string value and returns true. Any other name returns
        // false and leaves both fields unchanged.
        if (fieldName.equals(THUMBNAIL)) {
            mThumbnail = parser.getValueAsString();
            return true;
        } else if (fieldName.equals(FULL)) {
            mFull = parser.getValueAsString();
        } else {
            return false;
        }
        return true;
    }
}
