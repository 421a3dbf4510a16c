package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A reason a seller can give for a refund: the code sent back to the server and the text shown.
 */
public class RefundReason extends BaseFieldModel {
    private String name = "";
    private String displayName = "";

    public RefundReason() {
    }

    public RefundReason(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    /** The code of the reason, e.g. "OTHER". */
    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The text a spinner shows for this reason. */
    @Override
    public String toString() {
        return displayName;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "name":
                name = parseString(jp);
                return true;
            case "display_name":
                displayName = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
