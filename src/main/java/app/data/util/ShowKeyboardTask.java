package app.data.util;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Focuses the view and shows the soft keyboard for it; posted with a delay so the view is
 * attached and laid out.
 */
public class ShowKeyboardTask implements Runnable {
    private final InputMethodManager imm;
    private final View view;

    public ShowKeyboardTask(InputMethodManager imm, View view) {
        this.imm = imm;
        this.view = view;
    }

    @Override
    public void run() {
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
