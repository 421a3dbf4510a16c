package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A reason a seller can give for a refund: the code sent back to the server and the text shown.
 */
public class RefundReason extends BaseFieldModel {
    String mName = "";
    /** The text shown for the reason. */
    String mFormatted = "";

    public RefundReason() {
    }

    public RefundReason(String name, String displayName) {
        mName = name;
        mFormatted = displayName;
    }

    /** The code of the reason, e.g. "OTHER". */
    public String getName() {
        return mName;
    }

    public String getDisplayName() {
        return mFormatted;
    }

    /** The text a spinner shows for this reason. */
    @Override
    public String toString() {
        return mFormatted;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "name":
                mName = parseString(jp);
                return true;
            case "display_name":
                mFormatted = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
