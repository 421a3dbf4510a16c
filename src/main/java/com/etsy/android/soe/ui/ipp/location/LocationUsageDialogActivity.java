/*
 * Shows the location usage dialog inside a dialog-hosting activity with an up button.
 */
package com.etsy.android.soe.ui.ipp.location;

import android.content.DialogInterface;
import android.os.Bundle;

import com.etsy.android.soe.ui.dialog.BaseDialogActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

/**
 * The activity that hosts the location usage dialog.
 */
public class LocationUsageDialogActivity extends BaseDialogActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpButtonEnabled(true);
    }

    @Override
    protected void showDialog(final DialogInterface.OnDismissListener listener) {
       // Only the dismiss listener supplied to showDialog is attached, and the dialog gets no
       // arguments from the launching intent.
       ActivityNavigator.from(this)
               .dialogs()
               .withDismissListener(listener)
               .showLocationUsageDialog();
    }
}
