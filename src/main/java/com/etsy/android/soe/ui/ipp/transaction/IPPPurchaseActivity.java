/*
 * Hosts an in-person purchase as a full-screen dialog chosen by the "trans_type" intent extra. It
 * also acts as the IppDialogHost that keeps at most one IppDialogs dialog in purchaseDialog. In
 * dev builds it adds a strip to the window container and places a SimulatedReaderFragment in it,
 * tagged "simulated" so it is added once.
 */
package com.etsy.android.soe.ui.ipp.transaction;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.etsy.android.lib.util.VersionUtil;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ipp.device.SimulatedReaderFragment;
import com.etsy.android.soe.ipp.dialogs.IppDialogCallback;
import com.etsy.android.soe.ipp.dialogs.IppDialogs;
import com.etsy.android.soe.ui.dialog.BaseDialogActivity;
import com.etsy.android.soe.ui.ipp.currentsale.IppDialogHost;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

/**
 * Hosting activity for in person purchases.
 */
public class IPPPurchaseActivity extends BaseDialogActivity implements IppDialogHost {

    /**
     * Each show method replaces this after dismissing a previous dialog that is still visible.
     */
    private Dialog purchaseDialog;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCloseButtonEnabled(true);

        // Only dev builds get the simulated reader strip. Other builds show just the purchase
        // dialog.
        if (VersionUtil.isDevVersion())  {
            FrameLayout container = (FrameLayout) this.findViewById(R.id.window_container);
            // The strip is as wide as its content and one header height tall.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    getResources().getDimensionPixelSize(R.dimen.button_header_height));

            LinearLayout fragmentBankLayout = new LinearLayout(this);
            // The strip gets the R.id.fragment id because addSimulatedReader adds its fragment
            // into the view with that id.
            fragmentBankLayout.setId(R.id.fragment);
            // The listener reports the touch as consumed unless the view it reaches carries the
            // simulator_spinner id.
            fragmentBankLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Don't consume the event if it's a spinner interaction
                    return v.getId() != R.id.simulator_spinner;
                }
            });
            container.addView(fragmentBankLayout, layoutParams);
            // The strip is attached before this call, because the transaction below targets
            // R.id.fragment.
            addSimulatedReader();
        }
    }

    private void addSimulatedReader() {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the tagged fragment, so a new one is
        // created only when none is found.
        Fragment simFragment = fm.findFragmentByTag("simulated");
        if (simFragment == null) {
            simFragment = new SimulatedReaderFragment();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            // The fragment stays off the back stack, so Back does not remove the simulated reader.
            fragmentTransaction.disallowAddToBackStack();
            fragmentTransaction.add(R.id.fragment, simFragment, "simulated");
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void showDialog(final DialogInterface.OnDismissListener listener) {
        // The "trans_type" extra picks which purchase dialog showPurchaseDialog builds, and all
        // extras are also passed as its arguments.
        String transactionType = getIntent().getExtras().getString("trans_type");
        ActivityNavigator.from(this)
                .dialogs()
                .withArgs(getIntent().getExtras())
                .fullScreen()
                .withDismissListener(listener)
                .showPurchaseDialog(transactionType);
    }

    @Override
    public void showDialog() {
        if (purchaseDialog != null && purchaseDialog.isShowing()) {
            purchaseDialog.dismiss();
        }

        purchaseDialog = IppDialogs.showDialog(this);
    }

    @Override
    public void showDialogFor(String transactionUuid, long accountId, boolean isSignatureRequired, final IppDialogCallback callback) {
        if (purchaseDialog != null && purchaseDialog.isShowing()) {
            purchaseDialog.dismiss();
        }

        // The transaction uuid is not forwarded, and null is passed for the subtext click handler,
        // so this dialog has no subtext action.
        purchaseDialog = IppDialogs.showDialogFor(this, accountId, isSignatureRequired, null, callback);
    }

    @Override
    public void dismissDialog() {
        // The stored reference is passed as it is and may be null if no dialog was shown.
        IppDialogs.dismissDialog(purchaseDialog);
    }
}
