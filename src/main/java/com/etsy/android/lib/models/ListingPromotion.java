/*
 * Holds a promotion as shown on a listing and is filled one JSON field at a time through
 * parseField. The caller passes each field name with the parser placed on its value. A known name
 * stores the value and returns true; any other returns false, leaving the field to the caller. The
 * discount is read as a nested FormattedMoney object and the other texts as strings.
 */
package com.etsy.android.lib.models;

import com.etsy.android.lib.models.apiv3.FormattedMoney;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A shop promotion as shown on a listing: the discount (e.g. "20% off"), the texts for buyer and
 * seller, its disclaimer, and whether it applies only above a minimum order. Parceled by
 * ListingPromotion$$Parcelable.
 */
public class ListingPromotion extends BaseFieldModel {
    private static final long serialVersionUID = 1L;

    /**
     * Stays false when the JSON has no has_minimum_condition field.
     */
    public boolean mHasMinimumCondition;
    public FormattedMoney mDiscountDescripton;
    public String mSellerDescription;
    public String mDescription;
    public String mDisclaimer;

    public boolean hasMinimumCondition() {
        return mHasMinimumCondition;
    }

    public FormattedMoney getDiscountDescription() {
        return mDiscountDescripton;
    }

    public String getSellerDescription() {
        return mSellerDescription;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDisclaimer() {
        return mDisclaimer;
    }

    @Override
    public boolean parseField(JsonParser parser, String fieldName) throws IOException {
        switch (fieldName) {
            case "has_minimum_condition":
                mHasMinimumCondition = parser.getValueAsBoolean();
                return true;
            case "discount_description":
                // The discount is a nested object, so the parser reads through the whole object
                // here rather than a single value.
                mDiscountDescripton = BaseModel.parseObject(parser, FormattedMoney.class);
                return true;
            case "seller_description":
                mSellerDescription = BaseModel.parseString(parser);
                return true;
            case "description":
                mDescription = BaseModel.parseString(parser);
                return true;
            case "disclaimer":
                mDisclaimer = BaseModel.parseString(parser);
                return true;
        }
        // Reached for any unknown name, and nothing on the promotion changes.
        return false;
    }
}
