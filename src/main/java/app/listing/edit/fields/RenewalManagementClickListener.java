/*
 * Click listener that opens RenewalManagementActivity for the listing in the holder's edit
 * fragment. On each click it reads the listing id and the listing's auto-renew flag, renewal
 * choice, expiration date and state, and puts each into the intent as a separate extra. The
 * navigator is built from the context EditListingFragment.getRenewalContext gives for that
 * fragment.
 */
package app.listing.edit.fields;

import android.content.Intent;
import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment.RenewalHolder;
import com.etsy.android.soe.ui.fentevan.edit.RenewalManagementActivity;

import java.util.Date;

import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.widget.click.SafeClickListener;

public class RenewalManagementClickListener extends SafeClickListener {
    public final RenewalHolder parentHolder;

    public RenewalManagementClickListener(RenewalHolder parentHolder, AnalyticsLogAttribute logAttribute, Object logValue) {
        super(logAttribute, logValue);
        this.parentHolder = parentHolder;
    }

    @Override
    public void onViewClick(View view) {
        AppNavigator navigator = Navigator.createFromContext(EditListingFragment.getRenewalContext(parentHolder.listingFragment)).createActivityNavigatorWithReferrer();
        // listingFragment.listing is read below without a null check, so it must be loaded before
        // the click.
        EditListingFragment listingFragment = parentHolder.listingFragment;
        String listingId = listingFragment.listingId;
        // The boxed Boolean values select the Serializable putExtra overload, so a null flag is
        // stored as null rather than failing on unboxing.
        Boolean shouldAutoRenew = listingFragment.listing.getShouldAutoRenew();
        Boolean renewalOptionChosen = parentHolder.listingFragment.listing.getRenewalOptionChosen();
        Date expirationDate = parentHolder.listingFragment.listing.getExpirationDate();
        String state = parentHolder.listingFragment.listing.getState();
        Intent intent = new Intent(navigator.context, RenewalManagementActivity.class);
        intent.putExtra("listing_id_string", listingId);
        intent.putExtra("should_auto_renew", shouldAutoRenew);
        intent.putExtra("renewal_option_chosen", renewalOptionChosen);
        intent.putExtra("expiration_date", expirationDate);
        intent.putExtra("state", state);
        navigator.navigate(intent);
    }
}
