package com.etsy.android.uikit.ui.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.etsy.android.uikit.ui.dialog.IDialogFragment;
import com.etsy.android.uikit.view.CharacterCounterView;

import app.util2.TextHelpers;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.nav.NavigationHelper;
import app.ui.click.SafeClickListener;

/**
 * A fragment with a text input field, a help text and an error text.
 *
 * <p>If its parent fragment implements {@link IDialogFragment}, it is shown as a large dialog
 * and {@link TextEditFragment#onHelpButtonClicked()} is called from the dialog's
 * navigation listener.</p>
 *
 * <p>The following layouts are used:</p>
 *
 * <ul>
 * <li>
 * R.layout.fragment_text_edit_sentences, with the following ids looked up:
 * <ul>
 * <li>R.id.edit_text - The input field</li>
 * <li>R.id.character_counter - A character counter for the input field</li>
 * <li>R.id.help_subtext - Helper text to describe the input to the user</li>
 * <li>R.id.error_text - Text to display errors</li>
 * <li>R.id.help_button - A help button</li>
 * </ul>
 * </li>
 * <li>R.layout.fragment_text_edit_numeric, used when numeric, with the same ids and also
 * R.id.before_decimal_text and R.id.after_decimal_text.
 * </li>
 * </ul>
 */
@Deprecated
public abstract class TextEditFragment extends TrackingBaseFragment {

    /**
     * Read when onCreateView picks the layout, so it must be set before the view is created.
     */
    public boolean numeric = false;
    /**
     * These two are only looked up when numeric, and stay null otherwise.
     */
    public TextView beforeDecimalText;
    public TextView afterDecimalText;
    public EditText editText;

    public TextView errorText;
    public TextView helpSubtext;
    public View helpButton;

    public CharacterCounterView characterCounter;

    public String getInputText() {
        return TextHelpers.getTrimmedText(editText);
    }

    /**
     * A null text leaves the field empty. Clearing then appending leaves the cursor after the new
     * text.
     */
    public void setInputText(String text) {
        editText.setText("");
        if (text != null) {
            editText.append(text);
        }
    }

    /**
     * Nothing in this class hides the error again.
     */
    public void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    public void showHelp(String helpMessage) {
        helpSubtext.setText(helpMessage);
        helpSubtext.setVisibility(View.VISIBLE);
    }

    public abstract void onHelpButtonClicked();

    /**
     * Closes the enclosing dialog when there is one. Otherwise it finishes the activity, and when
     * detached with no dialog parent it does nothing.
     */
    public void dismiss() {
        Fragment dialogFragment = getParentFragment();
        if (dialogFragment != null && dialogFragment instanceof IDialogFragment) {
            ((IDialogFragment) dialogFragment).dismiss();
        } else if (getActivity() != null) {
            NavigationHelper.create(getActivity()).finishWithAnimation();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This fragment must have a fragment as a parent in order to display as a dialog
        Fragment dialogFragment = getParentFragment();
        if (dialogFragment instanceof IDialogFragment) {
            IDialogFragment dialog = (IDialogFragment) dialogFragment;
            dialog.setWindowMode(IDialogFragment.WindowMode.LARGE);
            // getDialog must not return null here. Tapping outside does not close the dialog.
            dialog.getDialog().setCanceledOnTouchOutside(false);
            // The dialog's OK button calls onHelpButtonClicked.
            dialog.setNavigationListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    onHelpButtonClicked();
                }
            }, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle state) {
        // numeric selects the numeric layout, which also has the decimal text ids.
        View root = layoutInflater.inflate(numeric ?
                        LayoutIds.fragment_text_edit_numeric : LayoutIds.fragment_text_edit_sentences,
                container, false);
        editText = root.findViewById(ViewIds.edit_text);

        helpSubtext = root.findViewById(ViewIds.help_subtext);
        errorText = root.findViewById(ViewIds.error_text);
        helpButton = root.findViewById(ViewIds.help_button);
        characterCounter = root.findViewById(ViewIds.character_counter);

        if (numeric) {
            beforeDecimalText = root.findViewById(ViewIds.before_decimal_text);
            afterDecimalText = root.findViewById(ViewIds.after_decimal_text);
        }

        return root;
    }
}
