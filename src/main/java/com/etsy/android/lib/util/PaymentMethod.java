package com.etsy.android.lib.util;

import com.etsy.android.lib.R;

/**
 * A way of paying a shop, by the name the server gives it, with the label to show for it.
 */
public enum PaymentMethod {
    ALL_CREDIT_CARD("all_credit_card", R.string.payment_method_label_all_credit_card),
    BANK_TRANSFER("bank_transfer", R.string.payment_method_label_bank_transfer),
    CHECK("check", R.string.payment_method_label_check),
    CREDIT_CARD("credit_card", R.string.payment_method_label_credit_card),
    DIRECT_CHECKOUT("direct_checkout", R.string.payment_method_label_direct_checkout),
    GIFT_CARD("gift_card", R.string.payment_method_label_gift_card),
    MONEY_ORDER("money_order", R.string.payment_method_label_money_order),
    PAYPAL("paypal", R.string.payment_method_label_paypal),
    OTHER("other", R.string.payment_method_label_other);

    private final String mName;
    private final int mDisplayLabel;

    PaymentMethod(String name, int displayLabel) {
        mName = name;
        mDisplayLabel = displayLabel;
    }

    /** The name the server gives the method. */
    public String getName() {
        return mName;
    }

    /** The string resource of the label to show. */
    public int getDisplayLabel() {
        return mDisplayLabel;
    }

    /** The method of the given server name (any case); OTHER for a name none has. */
    public static PaymentMethod getPaymentMethod(String name) {
        for (PaymentMethod method : values()) {
            if (method.mName.equalsIgnoreCase(name)) {
                return method;
            }
        }
        return OTHER;
    }
}
