package com.etsy.android.uikit.ui.core;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.uikit.nav.ActivityNavigator;
import com.etsy.android.uikit.ui.dialog.DialogActivity;

import dialog.plain.CustomDialogFragment;

/**
 * Shows one fragment in a dialog frame (title, close and OK buttons), as
 * ActivityNavigator.openFragment asks for: the fragment's class, the dialog title and the
 * fragment's arguments come in the intent (EXTRA_FRAGMENT_CLASS, EXTRA_TITLE, EXTRA_FRAGMENT_ARGS).
 * The frame sits in the screen's own content under its action bar, whose menu (the fragment's
 * Save) a dialog window would cover. The activity finishes with the dialog.
 */
public class DialogLauncherActivity extends DialogActivity {

    @Override
    public void showDialog(DialogInterface.OnDismissListener onDismissListener) {
        String fragmentClass = getIntent().getStringExtra(ActivityNavigator.EXTRA_FRAGMENT_CLASS);
        String title = getIntent().getStringExtra(ActivityNavigator.EXTRA_TITLE);
        Bundle args = getIntent().getBundleExtra(ActivityNavigator.EXTRA_FRAGMENT_ARGS);

        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClass);
        CustomDialogFragment dialog = new CustomDialogFragment();
        dialog.setArguments(args != null ? args : new Bundle());
        fragment.setArguments(dialog.getArguments());
        dialog.childFragment = fragment;
        dialog.titleText = title;
        dialog.dismissListener = onDismissListener;
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, dialog).commit();
    }
}
