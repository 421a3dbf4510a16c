/*
 * Builds the receipt screen of a paid in-person sale from the ReceiptModel in its arguments. It
 * formats the time of sale and one text line per cart listing, then the subtotal, discount, tax
 * and total. A final payment line, for cash, adds the amount handed over and the change. Done
 * closes the whole activity.
 */
package com.etsy.android.soe.ui.ipp.transaction;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.models.apiv3.ipp.IppCartListing;
import com.etsy.android.lib.util.CurrencyUtil;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ipp.transqueuer.models.TransType;

import app.ui.fragment.BaseFragment;

/**
 * The receipt of a paid in-person sale (ReceiptModel in the arguments): when, each line, the
 * totals, how it was paid and, for cash, the change.
 */
public class ReceiptFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ipp_receipt, container, false);
        ReceiptModel receipt = ReceiptModel.fromArgs(getArguments());
        // fromArgs gives null for null arguments or a missing ARG_RECEIPT entry; the layout then
        // keeps its default texts and Done gets no listener.
        if (receipt == null) {
            return view;
        }
        StringBuilder lines = new StringBuilder();
        for (IppCartListing line : receipt.lines) {
            // The newline goes before every line but the first, so a single listing leaves no
            // trailing newline.
            if (lines.length() > 0) {
                lines.append('\n');
            }
            // A line's amount is unit price times quantity in cents, e.g. 1250 cents times 2
            // formats as 2500 cents. The resource takes quantity, title and amount in that order.
            lines.append(getString(R.string.ipp_sale_line, line.getQuantity(), line.title,
                    CurrencyUtil.formatCents(line.calculatePriceInPennies() * line.getQuantity())));
        }
        // Date and time are each formatted by the device's locale and 12/24-hour setting, then
        // joined with one space.
        setText(view, R.id.ipp_receipt_date, DateFormat.getDateFormat(getActivity()).format(receipt.timestamp)
                + " " + DateFormat.getTimeFormat(getActivity()).format(receipt.timestamp));
        setText(view, R.id.ipp_receipt_lines, lines.toString());
        setText(view, R.id.ipp_receipt_subtotal, CurrencyUtil.formatCents(receipt.subtotalCents));
        // Negated, so a discount of 300 cents shows as minus 300 cents.
        setText(view, R.id.ipp_receipt_discount, CurrencyUtil.formatCents(-receipt.discountCents));
        setText(view, R.id.ipp_receipt_tax, CurrencyUtil.formatCents(receipt.taxCents));
        setText(view, R.id.ipp_receipt_total, CurrencyUtil.formatCents(receipt.totalCents));
        // Only cash shows tendered and change, e.g. 2000 tendered on a 1850 total shows 150
        // change; getChangeCents floors at 0.
        if (receipt.type == TransType.CASH) {
            setText(view, R.id.ipp_receipt_payment, getString(R.string.ipp_receipt_cash,
                    CurrencyUtil.formatCents(receipt.tenderedCents), CurrencyUtil.formatCents(receipt.getChangeCents())));
        } else {
            setText(view, R.id.ipp_receipt_payment, getString(R.string.ipp_receipt_card));
        }
        view.findViewById(R.id.ipp_receipt_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity, not removing the fragment, leaves the payment flow
                // entirely.
                getActivity().finish();
            }
        });
        return view;
    }

    /**
     * Every id must name a TextView in fragment_ipp_receipt, or this throws.
     */
    private static void setText(View view, int id, CharSequence text) {
        ((TextView) view.findViewById(id)).setText(text);
    }
}
