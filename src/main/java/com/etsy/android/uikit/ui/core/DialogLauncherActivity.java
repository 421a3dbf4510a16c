package com.etsy.android.uikit.ui.core;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.uikit.nav.ActivityNavigator;
import com.etsy.android.uikit.ui.dialog.DialogActivity;

import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;

/**
 * Shows one fragment as a dialog over the screen below, as ActivityNavigator.openFragment asks
 * for: the fragment's class, the dialog title and the fragment's arguments come in the intent
 * (EXTRA_FRAGMENT_CLASS, EXTRA_TITLE, EXTRA_FRAGMENT_ARGS). The activity finishes with the dialog.
 */
public class DialogLauncherActivity extends DialogActivity {

    @Override
    public void showDialog(DialogInterface.OnDismissListener onDismissListener) {
        String fragmentClass = getIntent().getStringExtra(ActivityNavigator.EXTRA_FRAGMENT_CLASS);
        String title = getIntent().getStringExtra(ActivityNavigator.EXTRA_TITLE);
        Bundle args = getIntent().getBundleExtra(ActivityNavigator.EXTRA_FRAGMENT_ARGS);

        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClass);
        DialogBuilder builder = Navigator.createFromContext(this).createDialog();
        builder.dismissListener = onDismissListener;
        if (args != null) {
            builder.args.putAll(args);
        }
        fragment.setArguments(builder.args);
        builder.showDialog(title, fragment, null, null, true);
    }
}
