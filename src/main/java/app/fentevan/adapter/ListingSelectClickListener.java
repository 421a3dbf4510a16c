/*
 * Click listener for a share-listing row that hands the row's listing back to the calling screen.
 * It puts the listing in a result intent under the key "listing", sets it with result code 962,
 * then navigates back.
 */
package app.fentevan.adapter;

import android.content.Intent;
import android.view.View;

import com.etsy.android.lib.models.Listing;

import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;
import app.log.ActionHandler;

public class ListingSelectClickListener extends SafeClickListener {

    public final ShopShareListingRow owner;
    public final Listing listing;

    public ListingSelectClickListener(ShopShareListingRow owner, ActionHandler[] handlers, Listing listing) {
        super(handlers);
        this.owner = owner;
        this.listing = listing;
    }

    @Override
    public void onViewClick(View v) {
        // hand the selected listing back as the activity result
        Intent returnIntent = new Intent();
        returnIntent.putExtra("listing", listing);
        // The result is set before goBack so that it is in place when the screen closes.
        owner.activity.setResult(962, returnIntent);
        Navigator.createFromContext(owner.activity).goBack();
    }
}
