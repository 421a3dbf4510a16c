package app.core.base.lib.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Dialogs the screens build the same way.
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    /**
     * A spinner with a message that the user cannot dismiss, shown while a request runs; the
     * caller shows and dismisses it.
     */
    public static Dialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        return dialog;
    }
}
