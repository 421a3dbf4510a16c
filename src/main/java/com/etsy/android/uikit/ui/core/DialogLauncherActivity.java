package com.etsy.android.uikit.ui.core;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.uikit.nav.ActivityNavigator;
import com.etsy.android.uikit.ui.dialog.DialogActivity;


/**
 * Shows one fragment, as ActivityNavigator.openFragment asks for: the fragment's class, the
 * title and the fragment's arguments come in the intent (EXTRA_FRAGMENT_CLASS, EXTRA_TITLE,
 * EXTRA_FRAGMENT_ARGS).
 */
public class DialogLauncherActivity extends DialogActivity {

    @Override
    public void showDialog(DialogInterface.OnDismissListener onDismissListener) {
        String fragmentClass = getIntent().getStringExtra(ActivityNavigator.EXTRA_FRAGMENT_CLASS);
        String title = getIntent().getStringExtra(ActivityNavigator.EXTRA_TITLE);
        Bundle args = getIntent().getBundleExtra(ActivityNavigator.EXTRA_FRAGMENT_ARGS);

        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClass);
        fragment.setArguments(args != null ? args : new Bundle());
        // Shown in the screen itself under its action bar, where the editor's Save can be tapped
        // (a dialog window over the bar would keep the bar's menu from taps); the editor finishes
        // the screen.
        setTitle(title);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
