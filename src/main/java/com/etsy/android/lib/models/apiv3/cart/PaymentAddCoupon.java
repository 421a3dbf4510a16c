/*
 * Carries the text for a coupon entry field, namely its code, error message, label and hint. These
 * are parsed from JSON one field at a time by parseField, which returns true only for the four
 * names it knows.
 */
package com.etsy.android.lib.models.apiv3.cart;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class PaymentAddCoupon extends BaseFieldModel {
    public static final long serialVersionUID = 3134518244101605247L;

    /**
     * All four fields default to an empty string, so the getters return "" rather than null for
     * any field the JSON never sent.
     */
    public String mCode = "";
    public String mError = "";
    public String mLabel = "";
    public String mHint = "";


    public String getCode() {
        return mCode;
    }

    public String getError() {
        return mError;
    }

    public String getHint() {
        return mHint;
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        if ("code".equals(fieldName)) {
            mCode = parseString(jp);

            return true;
        }

        // The JSON key for this field is error_message, not error.
        if ("error_message".equals(fieldName)) {
            mError = parseString(jp);

            return true;
        }

        if ("label".equals(fieldName)) {
            mLabel = parseString(jp);

            return true;
        }

        if ("hint".equals(fieldName)) {
            mHint = parseString(jp);

            return true;
        }

        return false;
    }


    @Override
    public void setTrackedPosition(int pos) {
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }
}
