/*
 * Refreshes the fragment's character count on every text change by calling the fragment's static
 * refreshCharCount; the before and after callbacks do nothing.
 */
package app.order.notes;

import android.text.Editable;
import android.text.TextWatcher;

import com.etsy.android.soe.ui.orders.ShippingDetailsInputFragment;

public class ShippingFormWatcher implements TextWatcher {
    public final ShippingDetailsInputFragment fragment;

    public ShippingFormWatcher(ShippingDetailsInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ShippingDetailsInputFragment.refreshCharCount(fragment);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
