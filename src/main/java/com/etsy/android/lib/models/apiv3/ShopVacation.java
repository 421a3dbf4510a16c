/*
 * Reads a shop's vacation state from JSON through parseField, using the same three keys that
 * ShopV3 reads for its vacation fields. The flag starts false and both texts start empty, so an
 * absent key leaves its default, and any other key returns false and changes nothing.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A shop's vacation mode: whether it is on, and the message and auto reply buyers see meanwhile.
 */
public class ShopVacation extends BaseFieldModel {

    /**
     * Stays false until is_vacation arrives; getValueAsBoolean also gives false for a value it
     * cannot read as a boolean.
     */
    public boolean mIsVacation;
    public String mVacationMessage = "";
    public String mVacationAutoReply = "";

    public boolean isVacation() {
        return mIsVacation;
    }

    public String getVacationMessage() {
        return mVacationMessage;
    }

    public String getVacationAutoReply() {
        return mVacationAutoReply;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "is_vacation":
                mIsVacation = jp.getValueAsBoolean();
                return true;
            case "vacation_message":
                mVacationMessage = parseString(jp);
                return true;
            case "vacation_autoreply":
                mVacationAutoReply = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
