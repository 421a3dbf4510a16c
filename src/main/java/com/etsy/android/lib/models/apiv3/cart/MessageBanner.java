/*
 * Extends BaseMessage with a title, button text and image URL, reading them from JSON in
 * parseField and passing every other field name on to BaseMessage.
 */
package com.etsy.android.lib.models.apiv3.cart;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.cardviewelement.BaseMessage;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class MessageBanner extends BaseMessage {
    public static final long serialVersionUID = 3923789670607735942L;

    /**
     * All three strings start empty and change only when JSON supplies them.
     */
    public String mButtonText = "";

    public String mImageUrl = "";

    public String mTitle = "";

    public String getButtonText() {
        return mButtonText;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getTitle() {
        return mTitle;
    }


    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        return 0;
    }


    @Override
    public void setTrackedPosition(int trackedPosition) {

    }

    /**
     * image_url goes through parseStringURL rather than parseString, and for any other name the
     * result of super.parseField decides whether it counts as handled.
     */
    @Override
    public boolean parseField(JsonParser parser, String fieldName) throws IOException {
        if ("title".equals(fieldName)) {
            mTitle = BaseModel.parseString(parser);
        } else if ("button_text".equals(fieldName)) {
            mButtonText = BaseModel.parseString(parser);
        } else if ("image_url".equals(fieldName)) {
            mImageUrl = BaseModel.parseStringURL(parser);
        } else {
            return super.parseField(parser, fieldName);
        }
        return true;
    }
}
