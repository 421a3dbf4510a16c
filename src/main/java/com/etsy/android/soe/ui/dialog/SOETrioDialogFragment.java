/*
 * A dialog body with up to three buttons: yes, neutral and no. A button is shown only if its text
 * resource id is set before onCreateView. Each click calls the matching ButtonCallback method,
 * then dismisses the parent dialog with dismissDialog(false). onActivityCreated hides the parent's
 * own buttons and sets standard window mode with 0.6 dim, but only when the parent is an
 * IDialogFragment.
 */
package com.etsy.android.soe.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.uikit.ui.dialog.IDialogFragment;

import app.ui.click.SafeClickListener;

public class SOETrioDialogFragment extends SOEFragment {
    /**
     * Implements onNeutral and onNo as no-ops, so subclasses only have to supply onYes.
     */
    public static abstract class SimpleButtonCallback implements ButtonCallback {
        @Override
        public void onNeutral() {
        }
        @Override
        public void onNo() {
        }
    }

    public interface ButtonCallback {
        void onYes();
        void onNeutral();
        void onNo();
    }

    public Button yesButton;
    /**
     * A value of 0 hides its button. The text ids must be assigned before the view is created,
     * because they are read only in onCreateView.
     */
    public int yesTextResId;
    public Button noButton;
    public int noTextResId;
    public Button neutralButton;
    public int neutralTextResId;

    public IDialogFragment dialog;
    /**
     * May be null; every click branch then skips the callback and still dismisses.
     */
    public SOETrioDialogFragment.ButtonCallback callback;

    public final View.OnClickListener buttonClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(final View v) {
            // All three cases follow the same order: callback first, then dismiss. A click with
            // any other view id does nothing.
            switch (v.getId()) {
            case R.id.dialog_yes:
                if (callback != null) {
                    callback.onYes();
                }
                if (dialog != null) {
                    dialog.dismissDialog(false);
                }
                break;
            case R.id.dialog_neutral:
                if (callback != null) {
                    callback.onNeutral();
                }
                if (dialog != null) {
                    dialog.dismissDialog(false);
                }
                break;
            case R.id.dialog_no:
                if (callback != null) {
                    callback.onNo();
                }
                if (dialog != null) {
                    dialog.dismissDialog(false);
                }
                break;
            }
        }
    };

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();

        // If the parent is not an IDialogFragment, dialog stays null, the parent's window is left
        // as it is and button clicks do not dismiss anything.
        if (getParentFragment() instanceof IDialogFragment) {
            dialog = (IDialogFragment) getParentFragment();
            dialog.setButtonsVisibility(View.GONE);
            dialog.setWindowMode(IDialogFragment.WindowMode.STANDARD);
            dialog.setDimAmount(0.6f);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.fragment_dialog_trio, container, false);
        noButton = (Button)layout.findViewById(R.id.dialog_no);
        // The listener is attached even when the button is then hidden.
        noButton.setOnClickListener(buttonClickListener);
        if (0 != noTextResId) {
            noButton.setText(noTextResId);
        } else {
            noButton.setVisibility(View.GONE);
        }
        yesButton = (Button)layout.findViewById(R.id.dialog_yes);
        yesButton.setOnClickListener(buttonClickListener);
        if (0 != yesTextResId) {
            yesButton.setText(yesTextResId);
        } else {
            yesButton.setVisibility(View.GONE);
        }
        neutralButton = (Button)layout.findViewById(R.id.dialog_neutral);
        neutralButton.setOnClickListener(buttonClickListener);
        // This check is stricter than the yes and no checks. The neutral button is shown only for
        // a positive id, so a negative id hides it, while yes and no are shown for any nonzero id.
        if (0 < neutralTextResId) {
            neutralButton.setText(neutralTextResId);
        } else {
            neutralButton.setVisibility(View.GONE);
        }

        return layout;
    }
}
