/*
 * Drawer-based activity whose selected item and title come from the intent's "position" extra.
 */
package com.etsy.android.soe.ui.account;

import android.os.Bundle;
import android.view.MenuItem;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.nav.drawer.NavBaseActivity;

/**
 * Activity that shows account details at a particular position
 */
public class AccountDetailsActivity extends NavBaseActivity {

    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so any getSelectedPosition call during base setup sees it;
        // with no intent or extra, it defaults to 0.
        position = 0;
        if (getIntent() != null) {
            position = getIntent().getIntExtra("position", 0);
        }

        super.onCreate(savedInstanceState);

        // Other positions leave the title unchanged.
        if (position == 0) {
            setTitle(R.string.info_and_appearance);
        } else if (position == 1) {
            setTitle(R.string.shop_policies);
        }
    }

    @Override
    protected int getSelectedPosition() {
        return position;
    }

    @Override
    protected Bundle getFragmentArgs() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer callback handles the item first; the base class gets it only if the callback
        // is absent or declines.
        return (drawerCallback != null && drawerCallback.onOptionsItemSelected(item))
                || super.onOptionsItemSelected(item);
    }

}
