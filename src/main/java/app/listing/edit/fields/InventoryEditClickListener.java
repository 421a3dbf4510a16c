/*
 * Click listener that, on each click, has IMEditListingFragment dismiss the attributes alert for
 * the fragment given at construction.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.edit.IMEditListingFragment;

import app.ui.listeners.SafeClickListener;

public class InventoryEditClickListener extends SafeClickListener {
    /**
     * Set once in the constructor; no log attribute or handlers are passed to the superclass.
     */
    public final IMEditListingFragment imListingFragment;

    public InventoryEditClickListener(IMEditListingFragment imListingFragment) {
        this.imListingFragment = imListingFragment;
    }

    @Override
    public void onViewClick(View view) {
        IMEditListingFragment.dismissAttributesAlert(imListingFragment);
    }
}
