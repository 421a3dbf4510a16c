package dialog.plain;

import android.view.View;

/**
 * The back button of a CustomDialogFragment: runs the dialog's back listener, if any, and closes
 * the dialog.
 */
public class DialogButtonClickListener implements View.OnClickListener {

    public final CustomDialogFragment dialog;

    public DialogButtonClickListener(CustomDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.backClickListener != null) {
            dialog.backClickListener.onClick(v);
        }
        dialog.dismiss();
    }
}
