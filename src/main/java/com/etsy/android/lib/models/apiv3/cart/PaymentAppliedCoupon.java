/*
 * Reads an applied coupon from a streaming JSON parser. The code and description are kept as text,
 * and the discount is a nested money object parsed by its own model.
 */
package com.etsy.android.lib.models.apiv3.cart;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.apiv3.FormattedMoney;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * A coupon applied to a payment: its code, what it takes off, and its description.
 */
public class PaymentAppliedCoupon extends BaseModel {
    private static final long serialVersionUID = 1L;

    String mCouponCode;
    FormattedMoney mDiscountAmount;
    String mDescription;

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            // A JSON null leaves the field null, so the discount amount is null both when it is
            // absent and when it is sent as null.
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "coupon_code":
                    mCouponCode = parseString(jp);
                    break;
                case "discount_amount":
                    mDiscountAmount = parseObject(jp, FormattedMoney.class);
                    break;
                case "description":
                    mDescription = parseString(jp);
                    break;
                default:
                    // Skips unknown keys whole, nested objects included, so the loop stays on
                    // field names.
                    jp.skipChildren();
            }
        }
    }
}
