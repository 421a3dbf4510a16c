package app.builder.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds a plain dialog that shows one message with an OK button that closes it.
 */
public class DialogBuilder {

    public final Context context;
    public final String message;

    public DialogBuilder(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public Dialog build() {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
