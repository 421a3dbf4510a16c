package com.etsy.android.lib.models;

/**
 * A shop, with what the shipping screens ask of it.
 */
public class Shop {
    private boolean enrolledInBuyerPromise;
    private boolean shopUsBased;

    /** Whether the shop takes part in the buyer promise. */
    public boolean isEnrolledInBuyerPromise() {
        return enrolledInBuyerPromise;
    }

    /** Whether the shop is based in the US. */
    public boolean isShopUsBased() {
        return shopUsBased;
    }
}
