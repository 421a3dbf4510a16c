/*
 * Click listener that opens the edit-listing dialog for one action. On each tap it builds a dialog
 * builder from the host activity of the handler's listing fragment and clears the builder's
 * dismiss listener. It then requests the dialog for that fragment's listingId and the fixed
 * actionId.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;
import app.ui.listeners.SafeClickListener;

public class ListingActionClickListener extends SafeClickListener {
    public final EditListingFragment.ActionHandler fragment;
    public final int actionId;

    public ListingActionClickListener(EditListingFragment.ActionHandler fragment, AnalyticsLogAttribute screenName, Object key, int actionId) {
        this.fragment = fragment;
        this.actionId = actionId;
    }

    @Override
    public void onViewClick(View view) {
        DialogBuilder dialogBuilder = Navigator.createFromContext(EditListingFragment.getHostActivity(fragment.listingFragment)).createDialog();
        dialogBuilder.dismissListener = null;
        dialogBuilder.createEditListingDialog(fragment.listingFragment.listingId, actionId);
    }
}
