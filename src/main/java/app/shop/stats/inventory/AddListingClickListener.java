/*
 * Click handler that, when the clicked view's context is an Activity, opens the onboarding screen
 * through a navigator built from the adapter's context.
 */
package app.shop.stats.inventory;

import android.app.Activity;
import android.view.View;

import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

public class AddListingClickListener extends SafeClickListener {
    public final NestedListAdapter adapter;

    public AddListingClickListener(NestedListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSafeClick(View v) {
        if (v.getContext() instanceof Activity) {
            Navigator.createActivityNavigator(adapter.context).openOnboarding();
        }
    }
}
