/*
 * Wraps one receipt as a list item; the constructor stores it and getReceipt returns it unchanged.
 */
package com.etsy.android.soe.ui.orders.presentation;

import com.etsy.android.lib.models.Receipt;

import app.ui.item.Item;

public class ReceiptTotals implements Item {

    public Receipt mReceipt;

    public ReceiptTotals(Receipt receipt) {
        super();
        mReceipt = receipt;
    }

    public Receipt getReceipt() {
        return mReceipt;
    }
}
