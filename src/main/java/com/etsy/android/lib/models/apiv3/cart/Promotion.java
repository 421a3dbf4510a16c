/*
 * Holds a cart promotion's price, code, description and optional seconds until its sale ends.
 * These are filled from JSON one field at a time through parseField. It reports a promotion view
 * type and opts out of position tracking.
 */
package com.etsy.android.lib.models.apiv3.cart;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.apiv3.Money;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import app.resources.ViewIds;

/**
 * A promotion displayed to the user.
 */
public class Promotion extends BaseFieldModel {

    public Money mPrice;
    /**
     * Description and code start as empty strings rather than null.
     */
    public String mDescription = "";
    public String mCode = "";
    /**
     * Null means no end time was supplied. Integer keeps that case distinct from zero.
     */
    public Integer secondsUntilEnd;

    public String getCode() {
        return mCode;
    }

    public String getDescription() {
        return mDescription;
    }

    public Money getPrice() {
        return mPrice;
    }

    public Integer getSecondsUntilEnd() {
        return secondsUntilEnd;
    }

    /**
     * Promos cannot be tracked.
     */
    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        // Always 0, because setTrackedPosition discards its argument.
        return 0;
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {
        // no-op
    }

    @Override
    public int getViewType() {
        return ViewIds.view_type_promotion;
    }

    @Override
    public boolean parseField(final JsonParser json, final String field) throws IOException {
        if ("price".equals(field)) {
            mPrice = parseObject(json, Money.class);
        } else if ("description".equals(field)) {
            mDescription = parseString(json);
        } else if ("code".equals(field)) {
            mCode = parseString(json);
        } else if ("seconds_until_sale_end".equals(field)) {
            // The JSON key "seconds_until_sale_end" differs from the field name. getIntValue reads
            // the current token as an int, which is autoboxed here.
            secondsUntilEnd = json.getIntValue();
        } else {
            return false;
        }
        return true;
    }

    public void setDescription(final String description) {
        mDescription = description;
    }

    public void setSecondsUntilEnd(final Integer secondsUntilEnd) {
        this.secondsUntilEnd = secondsUntilEnd;
    }
}
