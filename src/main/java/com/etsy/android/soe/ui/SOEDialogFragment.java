/*
 * Dialog fragment base that holds a reference to its host activity and controls options-menu
 * creation. Subclasses add menu items in onCreateMenuItems, and the same call then applies the
 * app's icon styling to the whole menu. hideKeyboardAndClose closes either the enclosing dialog
 * fragment or this dialog.
 */
package com.etsy.android.soe.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.etsy.android.uikit.ui.core.TrackingBaseDialogFragment;
import com.etsy.android.uikit.ui.dialog.IDialogFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.etsy.di.BaseApplication;
import app.sync.SoeHelpers;
import app.util.AppHelpers;

public class SOEDialogFragment extends TrackingBaseDialogFragment {
    public FragmentActivity hostActivity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set again here as well as in onCreate, so the field matches the current activity after
        // the activity is recreated.
        hostActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        onCreateMenuItems(menu, inflater);
        SoeHelpers.applyOptionsMenuIcons(BaseApplication.getInstance().getResources(), menu);
    }

    public void onCreateMenuItems(Menu menu, MenuInflater inflater) {
    }

    /**
     * Hides the soft keyboard and closes this screen: the dialog it is shown in when a dialog
     * fragment hosts it, otherwise this dialog itself.
     */
    public void hideKeyboardAndClose() {
        AppHelpers.hideKeyboard(getView());
        Fragment parent = getParentFragment();
        if (parent instanceof IDialogFragment) {
            ((IDialogFragment) parent).closeDialog();
        } else {
            // The allowing-state-loss variant does not throw when the dismissal happens after the
            // host has saved its state.
            dismissAllowingStateLoss();
        }
    }
}
