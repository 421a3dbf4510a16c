package com.etsy.android.uikit.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import com.etsy.android.uikit.nav.TrackingBaseActivity;

/**
 * An activity that only hosts a dialog: on its first create it shows the dialog through
 * showDialog, and it finishes once that dialog is dismissed.
 */
public abstract class DialogActivity extends TrackingBaseActivity {

    /**
     * Handed to showDialog; the subclass attaches it to the dialog it shows.
     */
    public final DialogInterface.OnDismissListener finishOnDismiss = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the dialog itself.
        if (savedInstanceState == null) {
            showDialog(finishOnDismiss);
        }
    }

    /**
     * Shows this activity's dialog, which must call the listener when it is dismissed.
     */
    public abstract void showDialog(DialogInterface.OnDismissListener onDismissListener);
}
