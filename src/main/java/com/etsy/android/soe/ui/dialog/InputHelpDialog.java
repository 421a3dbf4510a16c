/*
 * A fragment that shows one block of help text, read from its "help_text" argument in onCreate and
 * set on an inflated TextView in onCreateView.
 */
package com.etsy.android.soe.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;

/**
 * Dialog content that shows the help text passed in the "help_text" argument.
 */
public class InputHelpDialog extends SOEFragment {

    public String helpText;
    public TextView helpView;

    public InputHelpDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created, as HelpActivity does; without them
        // getArguments() is null and this throws.
        helpText = getArguments().getString("help_text");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root view must be a TextView or this cast fails; it is inflated with no
        // parent.
        helpView = (TextView) inflater.inflate(R.layout.fragment_input_help_dialog, null);
        helpView.setText(helpText);
        return helpView;
    }

    @Override
    public String getTrackingName() {
        return "popup_help";
    }
}
