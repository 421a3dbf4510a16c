package com.etsy.android.soe.ipp.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.etsy.android.soe.R;

/**
 * The dialogs a screen shows while an in-person card payment runs (IppDialogHost): a plain
 * "processing" one, and the one for a transaction that waits for the card, says whether the buyer
 * will sign, and offers its subtext as a way out when the screen gives a handler for it.
 */
public final class IppDialogs {

    private IppDialogs() {
    }

    public static Dialog showDialog(Activity activity) {
        return show(activity, R.string.ipp_dialog_processing, false, null);
    }

    /**
     * The callback is the caller's to keep; the dialog does not call it.
     */
    public static Dialog showDialogFor(Activity activity, long accountId, boolean isSignatureRequired,
                                       View.OnClickListener subtextClick, IppDialogCallback callback) {
        return show(activity, R.string.ipp_dialog_waiting_for_card, isSignatureRequired, subtextClick);
    }

    /**
     * Takes down a dialog shown by this class; null or already closed is fine.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static Dialog show(Activity activity, int message, boolean isSignatureRequired, View.OnClickListener subtextClick) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_ipp_progress);
        ((TextView) dialog.findViewById(R.id.ipp_dialog_message)).setText(message);
        dialog.findViewById(R.id.ipp_dialog_signature).setVisibility(isSignatureRequired ? View.VISIBLE : View.GONE);
        View subtext = dialog.findViewById(R.id.ipp_dialog_subtext);
        if (subtextClick != null) {
            subtext.setOnClickListener(subtextClick);
        } else {
            subtext.setVisibility(View.GONE);
        }
        dialog.show();
        return dialog;
    }
}
