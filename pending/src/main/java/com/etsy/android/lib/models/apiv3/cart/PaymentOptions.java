/*
 * Holds the list of payment methods from a JSON payload. parseField fills the list from the
 * payment_methods field through parseArray and returns false for any other field name, and the
 * tracked-position hooks do nothing.
 */
package com.etsy.android.lib.models.apiv3.cart;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PaymentOptions extends BaseFieldModel {
    public static final long serialVersionUID = 4524698058026555486L;

    /**
     * The list starts empty rather than null, but unparceling a list that was written as null
     * leaves it null.
     */
    public List<PaymentMethod> mPaymentMethods = new ArrayList<>();

    public List<PaymentMethod> getPaymentMethods() {
        return mPaymentMethods;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        if ("payment_methods".equals(fieldName)) {
            mPaymentMethods = parseArray(jp, PaymentMethod.class);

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
