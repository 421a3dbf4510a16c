package com.etsy.android.soe.ui.ipp;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.etsy.android.soe.ui.dialog.BaseDialogActivity;

/**
 * An in-person payment screen that is shown either as a dialog (ActivityNavigator.dialogs()) or
 * put into its activity like any fragment (fragments()). As a dialog it tells the listener it was
 * given when it is dismissed; after a restore, when that listener is gone, a dialog activity is
 * finished instead.
 */
public class IppDialogFragment extends DialogFragment {

    public static final String ARG_FULL_SCREEN = "ipp_full_screen";

    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getBoolean(ARG_FULL_SCREEN)) {
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        } else if (getActivity() instanceof BaseDialogActivity) {
            getActivity().finish();
        }
    }

    /**
     * Done with this screen: the dialog is dismissed, or the activity it fills is finished.
     */
    protected void close() {
        if (getShowsDialog()) {
            dismissAllowingStateLoss();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
