package com.etsy.android.soe.ui.ipp.currentsale;

import android.content.DialogInterface;
import android.os.Bundle;

import com.etsy.android.soe.ui.dialog.BaseDialogActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

/**
 * Variations fragment blur.
 */
public class ChooseVariationsBlurActivity extends BaseDialogActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpButtonEnabled(true);
    }

    @Override
    protected void showDialog(final DialogInterface.OnDismissListener listener) {
        // Forwards the launching intent's extras as the dialog's arguments and attaches the
        // dismiss listener passed to showDialog.
        ActivityNavigator.from(this).dialogs().withDismissListener(listener).withArgs(getIntent().getExtras()).showChooseVariationsDialog();
    }
}
