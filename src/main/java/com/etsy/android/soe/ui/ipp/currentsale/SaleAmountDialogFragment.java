/*
 * Reads one amount from a text field and, depending on the discount flag given to create, either
 * sets the sale's discount or adds a quick-sale line. The amount is parsed as a BigDecimal.
 * Unparseable text leaves the dialog open with an error on the field, and an empty field counts as
 * zero. The percent box and the description field are shown only in the mode that uses them.
 */
package com.etsy.android.soe.ui.ipp.currentsale;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.etsy.android.lib.models.apiv3.ipp.IppCartListing;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ipp.CurrentSale;
import com.etsy.android.soe.ui.ipp.IppDialogFragment;

import java.math.BigDecimal;

/**
 * An amount entered for the current sale: a discount on it (in money, or in percent when the box
 * is checked; empty or zero takes the discount off), or a quick sale, a line of any amount with
 * an optional description.
 */
public class SaleAmountDialogFragment extends IppDialogFragment {

    static final String ARG_DISCOUNT = "ipp_amount_is_discount";

    public static SaleAmountDialogFragment create(boolean discount) {
        SaleAmountDialogFragment fragment = new SaleAmountDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_DISCOUNT, discount);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean discount;
    private EditText amount;
    private EditText description;
    private CheckBox percent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        discount = getArguments().getBoolean(ARG_DISCOUNT);
        View view = inflater.inflate(R.layout.fragment_ipp_sale_amount, container, false);
        ((TextView) view.findViewById(R.id.ipp_amount_title)).setText(discount ? R.string.ipp_discount_title : R.string.ipp_quick_sale_title);
        amount = (EditText) view.findViewById(R.id.ipp_amount);
        description = (EditText) view.findViewById(R.id.ipp_amount_description);
        percent = (CheckBox) view.findViewById(R.id.ipp_amount_percent);
        description.setVisibility(discount ? View.GONE : View.VISIBLE);
        percent.setVisibility(discount ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.ipp_amount_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
        return view;
    }

    void apply() {
        String text = amount.getText().toString().trim();
        BigDecimal value;
        try {
            value = TextUtils.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text);
        } catch (NumberFormatException e) {
            amount.setError(getString(R.string.ipp_amount_invalid));
            return;
        }
        if (discount) {
            if (percent.isChecked()) {
                // Percent goes in as a fraction, with 0 as the cents argument: 15 becomes 0.15.
                CurrentSale.getInstance().setDiscount(0, value.movePointLeft(2).doubleValue());
            } else {
                // Money goes in as whole cents: 2.50 becomes 250, and digits past the cents are
                // cut off, so 2.505 also gives 250. Zero, including an empty field, sets both
                // parts to 0.
                CurrentSale.getInstance().setDiscount(value.movePointRight(2).longValue(), 0);
            }
        } else {
            // A quick sale needs a positive amount; zero, an empty field and negative amounts are
            // refused with the same error.
            if (value.signum() <= 0) {
                amount.setError(getString(R.string.ipp_amount_invalid));
                return;
            }
            IppCartListing line = new IppCartListing();
            String note = description.getText().toString().trim();
            line.title = TextUtils.isEmpty(note) ? getString(R.string.ipp_quick_sale_title) : note;
            // The price is kept as plain decimal text, so an entry such as 1e3 is stored as 1000.
            line.price = value.toPlainString();
            CurrentSale.getInstance().add(line);
        }
        close();
    }
}
