/*
 * Click listener that opens the listing's deep link. It uses the context
 * EditListingFragment.getDeepLinkContext returns for this fragment and the fragment's listing id,
 * read at click time.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.log.ActionHandler;
import app.sync.SoeHelpers;
import app.ui.click.SafeClickListener;

public class PreviewClickListener extends SafeClickListener {
    public final EditListingFragment listingFragment;

    public PreviewClickListener(EditListingFragment listingFragment, ActionHandler... actionHandlers) {
        super(actionHandlers);
        this.listingFragment = listingFragment;
    }

    @Override
    public void onViewClick(View view) {
        SoeHelpers.openListingDeepLink(EditListingFragment.getDeepLinkContext(listingFragment), listingFragment.listingId);
    }
}
