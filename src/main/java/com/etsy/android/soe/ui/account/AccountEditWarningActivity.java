/*
 * Opens the edit warning destination, passing the launching intent's extras through as its
 * arguments.
 */
package com.etsy.android.soe.ui.account;

import android.os.Bundle;

import com.etsy.android.soe.ui.core.BlurActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

public class AccountEditWarningActivity extends BlurActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation, so a recreated activity does not open the warning again.
        if (savedInstanceState == null) {
            ActivityNavigator.from(this).destination()
                    .withArgs(getIntent().getExtras())
                    .showEditWarning();
        }
    }

}
