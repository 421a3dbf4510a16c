package com.etsy.android.lib.models;

import com.etsy.android.lib.currency.EtsyMoney;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment of one receipt, with the refunds made against it.
 */
public class Payment extends BaseFieldModel {
    protected String currencyCode = "";
    protected EtsyMoney adjustedGross;
    protected List<PaymentAdjustment> adjustments = new ArrayList<>();

    public List<PaymentAdjustment> getAdjustments() {
        return adjustments;
    }

    /** Whether any refund was made against this payment. */
    public boolean hasRefund() {
        return adjustments != null && !adjustments.isEmpty();
    }

    /** Whether the refunds took the whole amount back. */
    public boolean isFullRefund() {
        return hasRefund() && adjustedGross != null && adjustedGross.getAmount().signum() == 0;
    }

    /** The amount left after the refunds, with its currency symbol. */
    public String getFormattedAdjustedTotal() {
        return adjustedGross != null ? adjustedGross.format() : "";
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "currency":
                currencyCode = parseString(jp);
                return true;
            case "adjusted_gross":
                adjustedGross = new EtsyMoney(parseStringIdOrNumericValue(jp), currencyCode);
                return true;
            case "adjustments":
                adjustments = parseArray(jp, PaymentAdjustment.class);
                return true;
            default:
                return false;
        }
    }
}
