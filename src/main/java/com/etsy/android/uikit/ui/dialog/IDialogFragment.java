package com.etsy.android.uikit.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * A dialog that hosts a content fragment. The content fragment finds it as its parent fragment
 * and sets how the dialog looks and when it closes.
 */
public interface IDialogFragment {

    /** How large the dialog's window is. */
    enum WindowMode {
        SMALL,
        STANDARD,
        MEDIUM,
        LARGE,
        /** As tall as the content, as wide as STANDARD. */
        WRAP,
        /** As tall and as wide as the content. */
        WRAP_ALL
    }

    void setWindowMode(WindowMode mode);

    /** How dark the screen behind the dialog gets, 0 (not at all) to 1 (black). */
    void setDimAmount(float dimAmount);

    /** Shows or hides the dialog's own buttons: View.VISIBLE, INVISIBLE or GONE. */
    void setButtonsVisibility(int visibility);

    void hideTitle();

    /** The dialog shown; null before it is created. */
    Dialog getDialog();

    /**
     * Runs the listener when the dialog's OK button is clicked; with dismissOnClick the
     * dialog also closes.
     */
    void setNavigationListener(View.OnClickListener listener, boolean dismissOnClick);

    /**
     * Hands the dialog's key presses to the handler first. A back press the handler does not
     * consume closes the dialog as usual, unless consumeBack is set.
     */
    void setBackPressHandler(DialogInterface.OnKeyListener handler, boolean consumeBack);

    void dismiss();

    /** Closes the dialog; with allowingStateLoss also after the host saved its state. */
    void dismissDialog(boolean allowingStateLoss);

    /** Closes the dialog, as dismiss does. */
    void closeDialog();

    /** Where the dialog's window sits on the screen, as a Gravity value. */
    void setGravity(int gravity);

    /** The window animation style the dialog opens and closes with. */
    void setWindowAnimation(int animationStyle);

    /** Enables or disables the dialog's ok button. */
    void setOkButtonEnabled(boolean enabled);
}
