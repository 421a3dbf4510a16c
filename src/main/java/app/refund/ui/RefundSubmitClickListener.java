/*
 * Wires a click listener for refund submission. Instead of refunding directly, it asks
 * RefundFragment to show its confirmation dialog, and it passes any given action handlers on to
 * SafeClickListener.
 */
package app.refund.ui;

import android.view.View;

import com.etsy.android.soe.ui.orders.refund.RefundFragment;

import app.log.ActionHandler;
import app.ui.click.SafeClickListener;

public class RefundSubmitClickListener extends SafeClickListener {

    public final RefundFragment fragment;

    public RefundSubmitClickListener(RefundFragment fragment, ActionHandler... handlers) {
        super(handlers);
        this.fragment = fragment;
    }

    @Override
    public void onSafeClick(View v) {
        RefundFragment.showConfirmation(fragment);
    }
}
