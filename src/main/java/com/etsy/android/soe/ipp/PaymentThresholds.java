package com.etsy.android.soe.ipp;

/**
 * Amounts, in cents, that an in-person payment is held against.
 */
public class PaymentThresholds {

    /**
     * The smallest sale that can be taken: one dollar.
     */
    public static final PaymentThresholds minimumSale = new PaymentThresholds(100);

    private final long amountCents;

    public PaymentThresholds(long amountCents) {
        this.amountCents = amountCents;
    }

    /**
     * The threshold in cents.
     */
    public long getAmount() {
        return amountCents;
    }
}
