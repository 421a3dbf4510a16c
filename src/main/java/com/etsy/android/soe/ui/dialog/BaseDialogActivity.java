package com.etsy.android.soe.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import com.etsy.android.soe.ui.core.BlurActivity;

/**
 * A dialog shown over the blurred picture of the screen that opened it: on its first create the
 * subclass shows the dialog through showDialog, and the activity finishes once that dialog is
 * dismissed.
 */
public abstract class BaseDialogActivity extends BlurActivity {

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
    protected abstract void showDialog(DialogInterface.OnDismissListener onDismissListener);
}
