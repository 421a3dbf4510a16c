/*
 * Click listener that, on each click, has IMEditListingFragment dismiss the taxonomy suggestion
 * for the fragment it was built with.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.edit.IMEditListingFragment;

import app.ui.listeners.SafeClickListener;

public class ApplyInventoryClickListener extends SafeClickListener {
    /**
     * Set once in the constructor and handed to the static dismiss helper on every click.
     */
    public final IMEditListingFragment imListingFragment;

    public ApplyInventoryClickListener(IMEditListingFragment imListingFragment) {
        this.imListingFragment = imListingFragment;
    }

    @Override
    public void onViewClick(View view) {
        IMEditListingFragment.dismissTaxonomySuggestion(imListingFragment);
    }
}
