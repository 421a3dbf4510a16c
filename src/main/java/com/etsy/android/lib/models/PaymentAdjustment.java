/*
 * Holds one refund read from JSON. The amount and currency are kept as text and turned into a
 * formatted sum on request, and a reason code is turned into readable words. parseData skips null
 * values and unknown keys and leaves absent fields null.
 */
package com.etsy.android.lib.models;

import com.etsy.android.lib.currency.EtsyMoney;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * One refund made on a payment: how much and why.
 */
public class PaymentAdjustment extends BaseModel {
    private static final long serialVersionUID = 1L;

    private String mRefundAmount;
    private String mCurrencyCode;
    private String mReasonCode;

    /** The amount refunded with its currency symbol. */
    public String getRefundAmount() {
        // Builds a new EtsyMoney on each call from the stored amount and currency texts.
        return new EtsyMoney(mRefundAmount, mCurrencyCode).format();
    }

    /** The reason as words: "damaged_item" reads "Damaged item". */
    public String getFormattedReason() {
        if (mReasonCode == null || mReasonCode.isEmpty()) {
            return "";
        }
        String words = mReasonCode.replace('_', ' ');
        // Only the first letter is upper-cased and the rest keeps its case, so "LATE_item" reads
        // "LATE item".
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "total_adjustment_amount":
                    // Kept as text and only turned into money when getRefundAmount is called.
                    mRefundAmount = jp.getValueAsString();
                    break;
                case "currency_code":
                    mCurrencyCode = parseString(jp);
                    break;
                case "reason_code":
                    mReasonCode = parseString(jp);
                    break;
                default:
                    jp.skipChildren();
            }
        }
    }
}
