/*
 * Holds one push notification setting: a key, title, enabled flag and description. parseField
 * fills it from JSON one field at a time, and the companion parcelable class carries it between
 * components.
 */
package com.etsy.android.lib.models.apiv3.bughunt;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class PushNotificationSetting extends BaseFieldModel {
    public static final long serialVersionUID = 5018065815740106869L;

    /**
     * The string fields start as empty strings rather than null.
     */
    public String mKey = "";
    public String mTitle = "";
    /**
     * This defaults to false until it is parsed or passed to setEnabled.
     */
    public boolean mEnabled;

    public String mDescription = "";

    public String getDescription() {
        return mDescription;
    }

    public String getKey() {
        return mKey;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {
    }

    @Override
    public boolean parseField(JsonParser jsonParser, String field) throws IOException {
        switch (field) {
            case "key":
                mKey = BaseModel.parseString(jsonParser);
                return true;
            case "title":
                mTitle = BaseModel.parseString(jsonParser);
                return true;
            case "enabled":
                // The value is stored, but the field is still reported as not handled
                mEnabled = jsonParser.getBooleanValue();
                return false;
            case "description":
                mDescription = BaseModel.parseString(jsonParser);
                return true;
        }

        return false;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
