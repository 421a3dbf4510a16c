/*
 * Holds the server's reply to a refund request, filled field by field through parseField as the
 * JSON parser reaches each key; the getters then read back the stored values.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.Payment;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * The answer to a refund: whether it went through, the payment as it now stands, or the error.
 */
public class PaymentSuccessResponse extends BaseFieldModel {
    private boolean success;
    private Payment paymentObject;
    /**
     * Starts empty, so getError returns an empty string rather than null when the reply has no
     * error field.
     */
    private String error = "";

    public boolean wasSuccessful() {
        return success;
    }

    public Payment getPaymentObject() {
        return paymentObject;
    }

    public String getError() {
        return error;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        // Returns true for the three keys it stores and false for any other; absent keys leave
        // success false and the payment null.
        switch (fieldName) {
            case "success":
                success = jp.getValueAsBoolean();
                return true;
            case "payment":
                paymentObject = parseObject(jp, Payment.class);
                return true;
            case "error":
                error = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
