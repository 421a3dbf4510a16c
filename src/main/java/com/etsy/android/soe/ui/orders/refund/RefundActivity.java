/*
 * Opens the refund screen by reading the receipt under "order" and an optional payment under
 * "payment" from the launching intent, then handing both to a new RefundFragment under the same
 * keys as its arguments.
 */
package com.etsy.android.soe.ui.orders.refund;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.Payment;
import com.etsy.android.lib.models.Receipt;
import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import net.melsatia.Marker;
import app.ui.nav.Navigator;

public class RefundActivity extends SOEActivity implements Marker {

    /**
     * RefundFragment sets this result code after a successful refund, so the caller can tell a
     * completed refund from any other return.
     */
    static final int RESULT_REFUNDED = 922;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.refund);

        // Only the first creation builds the fragment; after a restore the fragment manager brings
        // back the existing one, so building again would add a second copy.
        if (savedInstanceState == null) {
            Receipt receipt = (Receipt) getIntent().getSerializableExtra("order");
            Payment payment = null;
            if (getIntent().getExtras().containsKey("payment")) {
                payment = (Payment) getIntent().getSerializableExtra("payment");
            }
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            Fragment fragment = new RefundFragment();
            navigator.arguments.putSerializable("order", receipt);
            // Payment stays null when the intent has no "payment" extra and is stored under the
            // key anyway; RefundFragment reads that null as no payment.
            navigator.arguments.putSerializable("payment", payment);
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
    }
}
