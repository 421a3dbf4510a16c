package com.etsy.android.lib.models;

import com.etsy.android.lib.currency.EtsyMoney;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The payment of a receipt: what is left after refunds, and the refunds made.
 */
public class Payment extends BaseModel {
    private static final long serialVersionUID = 1L;

    private String mAdjustedGross;
    private String mCurrencyCode;
    private List<PaymentAdjustment> mAdjustments = new ArrayList<>();

    public List<PaymentAdjustment> getAdjustments() {
        return mAdjustments;
    }

    /** Whether any refund was made. */
    public boolean hasRefund() {
        return mAdjustments != null && !mAdjustments.isEmpty();
    }

    /** Whether the whole payment was refunded: a refund leaving nothing. */
    public boolean isFullRefund() {
        return hasRefund() && new EtsyMoney(mAdjustedGross, mCurrencyCode).getAmount().compareTo(BigDecimal.ZERO) == 0;
    }

    /** What is left after the refunds, with its currency symbol. */
    public String getFormattedAdjustedTotal() {
        return new EtsyMoney(mAdjustedGross, mCurrencyCode).format();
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
                case "adjusted_gross":
                    mAdjustedGross = jp.getValueAsString();
                    break;
                case "currency_code":
                    mCurrencyCode = parseString(jp);
                    break;
                case "adjustments":
                    mAdjustments = parseArray(jp, PaymentAdjustment.class);
                    break;
                default:
                    jp.skipChildren();
            }
        }
    }
}
