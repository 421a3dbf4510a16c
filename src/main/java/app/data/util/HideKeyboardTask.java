package app.data.util;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of the view's window; posted with a delay so the view has settled.
 */
public class HideKeyboardTask implements Runnable {
    private final View view;
    private final InputMethodManager imm;

    public HideKeyboardTask(View view, InputMethodManager imm) {
        this.view = view;
        this.imm = imm;
    }

    @Override
    public void run() {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
