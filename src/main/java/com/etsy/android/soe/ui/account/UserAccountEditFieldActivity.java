/*
 * Hosts one account field editor, picked by the intent's "type" extra. A type of 0 opens the
 * avatar editor, and any other value opens the full-name editor, including the -1 used when the
 * extra is missing. The "etsyUser" extra is passed to the chosen fragment, the title comes from
 * the "title" extra, and the navigation icon becomes a close icon.
 */
package com.etsy.android.soe.ui.account;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.User;
import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import net.melsatia.Marker;
import app.ui.nav.Navigator;

/**
 * Activity to edit user's account fields
 */
public class UserAccountEditFieldActivity extends SOEActivity implements Marker {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getIntent().getStringExtra("title"));

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            int type = getIntent().getIntExtra("type", -1);

            if (type == 0) {
                final FragmentNavigator navigator = Navigator.createFromContext(this)
                    .replaceFragment();
                final User user = (User) getIntent().getSerializableExtra("etsyUser");
                final Fragment fragment = new AccountEditAvatarFragment();
                // The user goes into the navigator's argument bundle, which becomes the fragment's
                // arguments under the key AccountEditAvatarFragment reads.
                navigator.arguments.putSerializable("etsyUser", user);
                fragment.setArguments(navigator.arguments);
                navigator.navigate(fragment);
            } else {
                final FragmentNavigator navigator = Navigator.createFromContext(this)
                    .replaceFragment();
                final User user = (User) getIntent().getSerializableExtra("etsyUser");
                final Fragment fragment = new UserAccountEditFullNameFragment();
                navigator.arguments.putSerializable("etsyUser", user);
                fragment.setArguments(navigator.arguments);
                navigator.navigate(fragment);
            }
        }

        // Set on every creation, including recreation, because the close icon is not part of saved
        // state.
        appBarHelper.setNavigationIconRes(R.drawable.ic_close_24dp);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for every item, so no item is consumed here.
        switch (item.getItemId()) {
            default:
                return false;
        }
    }
}
