package com.etsy.android.lib.models;

import com.etsy.android.lib.currency.EtsyMoney;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * One refund made against a payment.
 */
public class PaymentAdjustment extends BaseFieldModel {
    protected String currencyCode = "";
    protected EtsyMoney totalAdjustmentAmount;
    protected String reasonCode;
    protected String reason;

    /** The refunded amount with its currency symbol. */
    public String getRefundAmount() {
        return totalAdjustmentAmount != null ? totalAdjustmentAmount.format() : "";
    }

    /** The reason as shown to the seller, or the reason code when there is no text. */
    public String getFormattedReason() {
        return reason != null && !reason.isEmpty() ? reason : reasonCode;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "currency":
                currencyCode = parseString(jp);
                return true;
            case "total_adjustment_amount":
                totalAdjustmentAmount = new EtsyMoney(parseStringIdOrNumericValue(jp), currencyCode);
                return true;
            case "reason_code":
                reasonCode = parseString(jp);
                return true;
            case "reason":
                reason = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
