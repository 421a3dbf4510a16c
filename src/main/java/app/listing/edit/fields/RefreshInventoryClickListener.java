/*
 * Click listener that asks the given IMEditListingFragment to refresh its inventory;
 * IMFieldEditClickListener uses it as the snackbar action when a field edit finds no inventory
 * data.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.edit.IMEditListingFragment;

import app.ui.listeners.SafeClickListener;

public class RefreshInventoryClickListener extends SafeClickListener {
    public final IMEditListingFragment imListingFragment;

    public RefreshInventoryClickListener(IMEditListingFragment imListingFragment) {
        this.imListingFragment = imListingFragment;
    }

    @Override
    public void onViewClick(View view) {
        imListingFragment.refreshInventory();
    }
}
