package com.etsy.android.soe.ui.account;

import android.os.Bundle;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.BaseActivity;
import com.etsy.android.soe.ui.nav.SOEActivityNavigator;

/**
 * Activity that shows the shop account
 */
public class AccountActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These flags are set before super.onCreate so they are in place when the base setup runs.
        hideSearch = true;
        showBackButton = true;
        super.onCreate(savedInstanceState);

        setTitle(R.string.your_shop_account);

        // The account view is shown only on first creation. After recreation the restored view is
        // kept instead of adding a duplicate.
        if (savedInstanceState == null) {
            SOEActivityNavigator.from(this).destination().showAccount();
        }
    }

}
