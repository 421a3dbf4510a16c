package com.etsy.android.soe.ui.ipp.transaction;

import android.os.Bundle;

import com.etsy.android.lib.models.apiv3.ipp.IppCartListing;
import com.etsy.android.soe.ipp.CurrentSale;
import com.etsy.android.soe.ipp.CurrentSaleTotals;
import com.etsy.android.soe.ipp.transqueuer.models.TransType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a receipt of an in-person sale shows: its lines and totals as they were when it was paid,
 * how it was paid, and for cash what was handed over and the change. It travels in the arguments
 * of the receipt screen under ARG_RECEIPT.
 */
public class ReceiptModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String ARG_RECEIPT = "receipt";

    public final List<IppCartListing> lines = new ArrayList<>();
    public long subtotalCents;
    public long discountCents;
    public long taxCents;
    public long totalCents;
    public TransType type;
    public long tenderedCents;
    public long timestamp;

    /**
     * The receipt of the current sale paid now by type; tenderedCents is what was handed over
     * in cash (0 for a card).
     */
    public static ReceiptModel fromSale(CurrentSale sale, TransType type, long tenderedCents) {
        ReceiptModel receipt = new ReceiptModel();
        CurrentSaleTotals totals = sale.getTotals();
        receipt.lines.addAll(sale.getListings());
        receipt.subtotalCents = totals.subtotalCents;
        receipt.discountCents = totals.getDiscountAmount();
        receipt.taxCents = totals.taxCents;
        receipt.totalCents = totals.getTotal();
        receipt.type = type;
        receipt.tenderedCents = tenderedCents;
        receipt.timestamp = System.currentTimeMillis();
        return receipt;
    }

    /**
     * The receipt in the arguments, or null when they hold none.
     */
    public static ReceiptModel fromArgs(Bundle args) {
        return args != null ? (ReceiptModel) args.getSerializable(ARG_RECEIPT) : null;
    }

    public long getChangeCents() {
        return type == TransType.CASH ? Math.max(0, tenderedCents - totalCents) : 0;
    }
}
