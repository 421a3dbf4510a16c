/*
 * Holds a shop's free-text policies and the time they last changed, filled in by parseField as the
 * JSON parser meets each key. The five text fields start empty and the date starts at the epoch,
 * so a response that omits a key leaves that default in place.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.Date;

/**
 * A shop's policies written as free text: its welcome message and refund policy, and when they
 * were last changed.
 */
public class ShopPolicy extends BaseFieldModel {

    public String mWelcomeMessage = "";
    public String mRefundPolicy = "";
    public String mPaymentPolicy = "";
    public String mShippingPolicy = "";
    public String mAdditionalPolicy = "";
    /**
     * Stays at the epoch when policy_updated_tsz is absent, so getUpdateDate does not return null
     * for a freshly parsed policy.
     */
    public Date mUpdateDate = new Date(0);

    public String getWelcomeMessage() {
        return mWelcomeMessage;
    }

    public String getRefundPolicy() {
        return mRefundPolicy;
    }

    public String getPaymentPolicy() {
        return mPaymentPolicy;
    }

    public String getShippingPolicy() {
        return mShippingPolicy;
    }

    public String getAdditionalPolicy() {
        return mAdditionalPolicy;
    }

    public Date getUpdateDate() {
        return mUpdateDate;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "policy_welcome":
                mWelcomeMessage = parseString(jp);
                return true;
            case "policy_refunds":
                mRefundPolicy = parseString(jp);
                return true;
            case "policy_payment":
                mPaymentPolicy = parseString(jp);
                return true;
            case "policy_shipping":
                mShippingPolicy = parseString(jp);
                return true;
            case "policy_additional":
                mAdditionalPolicy = parseString(jp);
                return true;
            // The seconds are scaled to the milliseconds Date expects, in long arithmetic: a value
            // of 60 becomes 60000 ms, one minute past the epoch.
            case "policy_updated_tsz":
                // seconds since the epoch
                mUpdateDate = new Date(jp.getValueAsLong() * 1000L);
                return true;
            // Any other key returns false and leaves every field as it was.
            default:
                return false;
        }
    }
}
