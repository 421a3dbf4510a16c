/*
 * Shows the current sale's discount dialog inside a dialog-hosting activity with a close button,
 * passing the launching intent's extras as the dialog's arguments.
 */
package com.etsy.android.soe.ui.ipp.currentsale;

import android.content.DialogInterface;
import android.os.Bundle;

import com.etsy.android.soe.ui.dialog.BaseDialogActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

/**
 * Apply a discount to the current sale.
 */
public class DiscountActivity extends BaseDialogActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCloseButtonEnabled(true);
    }

    @Override
    protected void showDialog(DialogInterface.OnDismissListener listener) {
        // The dialog is registered under the "discount" tag and given the dismiss listener passed
        // to showDialog.
        ActivityNavigator.from(this)
                         .dialogs()
                         .withDismissListener(listener)
                         .withTag("discount")
                         .withArgs(getIntent().getExtras())
                         .showDiscountDialog();
    }
}
