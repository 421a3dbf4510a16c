/*
 * Shows the quick sale dialog full screen inside a dialog-hosting activity with an up button.
 */
package com.etsy.android.soe.ui.ipp.currentsale;

import android.content.DialogInterface;
import android.os.Bundle;

import com.etsy.android.soe.ui.dialog.BaseDialogActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

/**
 * Present a quick sale.
 */
public class QuickSaleActivity extends BaseDialogActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpButtonEnabled(true);
    }

    @Override
    protected void showDialog(DialogInterface.OnDismissListener listener) {
        // No intent extras are passed as arguments. Only the dismiss listener given to showDialog
        // is attached.
        ActivityNavigator.from(this)
                         .dialogs()
                         .fullScreen()
                         .withDismissListener(listener)
                         .showQuickSaleDialog();
    }
}
