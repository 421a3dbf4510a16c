package app.core.android.uikit.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A blocking "working" dialog for saves: show(message) puts it up (or changes its text while up),
 * hide() takes it down for a later show, dismiss() drops it.
 */
public class ProgressIndicator {
    public final Context context;
    private ProgressDialog dialog;

    public ProgressIndicator(Context context) {
        this.context = context;
    }

    public void show(int messageResId) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
        }
        dialog.setMessage(context.getString(messageResId));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.hide();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
