/*
 * Models one capability with a short name and a description, filled from JSON by parseField, which
 * stores exactly two keys and rejects every other name. Its tracked position is fixed at 0, and
 * the setter ignores its argument.
 */
package com.etsy.android.lib.models.convo.context;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class ManufacturerProjectCapability extends BaseFieldModel {

    public static final long serialVersionUID = 2000221533404866512L;

    /**
     * Both fields start as empty strings, so an instance whose JSON lacked these keys returns ""
     * from getDescription.
     */
    public String mShortName = "";
    public String mDescription = "";

    public String getDescription() {
        return mDescription;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        // Returns true only for the two keys it stores; any other name returns false and leaves
        // both fields unchanged.
        switch(fieldName) {
            case "capability_short_name":
                mShortName = parseString(jp);
                return true;
            case "capability_description":
                mDescription = parseString(jp);
                return true;
            default:
                return false;
        }
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int position) {
    }
}
