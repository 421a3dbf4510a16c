/*
 * Renders the current sale from CurrentSale.getInstance() on every resume and after each removal,
 * so changes made in the listing, quick-sale and discount activities appear on return. Both
 * payment buttons pass the transaction type, by name, to the full-screen purchase dialog through
 * ActivityNavigator. onSubtextClicked switches a card payment to cash: it takes down the host's
 * dialog and the open purchase dialog, then opens the cash one.
 */
package com.etsy.android.soe.ui.ipp.currentsale;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.apiv3.ipp.IppCartListing;
import com.etsy.android.lib.util.CurrencyUtil;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ipp.CurrentSale;
import com.etsy.android.soe.ipp.CurrentSaleTotals;
import com.etsy.android.soe.ipp.transqueuer.models.TransType;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.BaseFragment;

/**
 * The sale being rung up: its lines (a long press takes one off), its subtotal, discount, tax and
 * total, and the ways to change it (add a listing, a quick sale, a discount) and to take payment
 * by card or cash, over this screen, which shows the card dialogs (IppDialogHost). Shown again on
 * each return from those screens.
 */
public class CurrentSaleFragment extends BaseFragment {

    private ListView lines;
    private TextView subtotal;
    private TextView discount;
    private TextView tax;
    private TextView total;
    private View charge;
    private View cash;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ipp_current_sale, container, false);
        lines = (ListView) view.findViewById(R.id.ipp_sale_lines);
        subtotal = (TextView) view.findViewById(R.id.ipp_sale_subtotal);
        discount = (TextView) view.findViewById(R.id.ipp_sale_discount);
        tax = (TextView) view.findViewById(R.id.ipp_sale_tax);
        total = (TextView) view.findViewById(R.id.ipp_sale_total);
        charge = view.findViewById(R.id.ipp_sale_charge);
        cash = view.findViewById(R.id.ipp_sale_cash);
        lines.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                // The list position is the index into the sale's listings, because showSale builds
                // the rows in the order getListings returns them. The list is rebuilt right after,
                // so positions match again. Returning true consumes the long press.
                CurrentSale.getInstance().remove(position);
                showSale();
                return true;
            }
        });
        open(view, R.id.ipp_sale_add_listing, ListingsActivity.class);
        open(view, R.id.ipp_sale_quick_sale, QuickSaleActivity.class);
        open(view, R.id.ipp_sale_add_discount, DiscountActivity.class);
        charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(TransType.CC);
            }
        });
        cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(TransType.CASH);
            }
        });
        return view;
    }

    /**
     * Each of the three buttons only starts its activity; the sale is changed there and read again
     * in onResume.
     */
    private void open(View view, int buttonId, final Class<?> activityClass) {
        view.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), activityClass));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showSale();
    }

    void showSale() {
        CurrentSale sale = CurrentSale.getInstance();
        List<String> rows = new ArrayList<>();
        for (IppCartListing line : sale.getListings()) {
            // Each row shows the quantity, the title and the line amount, which is the unit price
            // in cents times the quantity: 2 of a 1250-cent listing show 2500 cents, formatted by
            // CurrencyUtil.
            rows.add(getString(R.string.ipp_sale_line, line.getQuantity(), line.title,
                    CurrencyUtil.formatCents(line.calculatePriceInPennies() * line.getQuantity())));
        }
        // A new adapter replaces all the old rows each time rather than updating them.
        lines.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        CurrentSaleTotals totals = sale.getTotals();
        subtotal.setText(CurrencyUtil.formatCents(totals.subtotalCents));
        discount.setText(totals.getFormattedDiscount());
        tax.setText(CurrencyUtil.formatCents(totals.taxCents));
        total.setText(CurrencyUtil.formatCents(totals.getTotal()));
        // Payment needs at least one line and totals that pass isOverMinimum; otherwise both the
        // card and cash buttons are disabled.
        boolean payable = !sale.getListings().isEmpty() && totals.isOverMinimum();
        charge.setEnabled(payable);
        cash.setEnabled(payable);
    }

    private void pay(TransType type) {
        ActivityNavigator.from(getActivity()).dialogs().fullScreen().showPurchaseDialog(type.name());
    }

    /**
     * The subtext of the card-payment dialog was tapped: the card can't be read, so the sale is
     * paid in cash instead.
     */
    public void onSubtextClicked() {
        // Order matters: the host's card dialog and the dialog tagged "purchase" are both
        // dismissed before the cash purchase dialog opens, so the two payment screens are not
        // shown together. Either step is skipped when the activity is not an IppDialogHost or no
        // such dialog fragment is found.
        if (getActivity() instanceof IppDialogHost) {
            ((IppDialogHost) getActivity()).dismissDialog();
        }
        Fragment cardPayment = getParentFragmentManager().findFragmentByTag("purchase");
        if (cardPayment instanceof DialogFragment) {
            ((DialogFragment) cardPayment).dismiss();
        }
        pay(TransType.CASH);
    }
}
