/*
 * Holds a receipt for a list item together with a flag for whether the card's bottom is shown;
 * both are set by the constructor and read through getters.
 */
package com.etsy.android.soe.ui.orders.presentation;

import com.etsy.android.lib.models.Receipt;

import app.ui.item.Item;

public class ReceiptHeader implements Item {

    public Receipt mReceipt;
    public boolean mShowCardBottom;

    public ReceiptHeader(Receipt receipt, boolean showCardBottom) {
        super();
        mReceipt = receipt;
        mShowCardBottom = showCardBottom;
    }

    public Receipt getReceipt() {
        return mReceipt;
    }

    public boolean showCardBottom() {
        return mShowCardBottom;
    }
}
