package app.client.android.uikit.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.etsy.android.lib.api.handlers.BackPressHandler;

/**
 * Lets a dialog's key listener hand the back press to a screen part's BackPressHandler. The
 * handler runs once per press, on the key going up.
 */
public class BackPressHandlerAdapter implements DialogInterface.OnKeyListener {

    public final BackPressHandler handler;

    public BackPressHandlerAdapter(BackPressHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        return handler.handleBackPressed();
    }
}
