package com.etsy.android.soe.ui.account;

import android.os.Bundle;

import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

/**
 * Activity that shows the shop account
 */
public class AccountActivity extends SOEActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // SOEActivity shows the back arrow and no search.
        super.onCreate(savedInstanceState);

        setTitle(R.string.your_shop_account);

        // The account view is shown only on first creation. After recreation the restored view is
        // kept instead of adding a duplicate.
        if (savedInstanceState == null) {
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            navigator.navigate(new UserAccountFragment());
        }
    }

}
