/*
 * Click listener for the "with another item" help link in a shipping entry row. On click it opens
 * that help topic through a navigator built from the adapter's activity, and it passes any
 * handlers to the base click listener.
 */
package app.listing.shipping.adapter;

import android.view.View;

import com.etsy.android.soe.ui.dialog.HelpActivity;

import app.ui.click.SafeClickListener;
import app.log.ActionHandler;
import app.ui.nav.Navigator;

public class AnotherItemHelpClickListener extends SafeClickListener {

    public final ShippingEntryAdapter adapter;

    public AnotherItemHelpClickListener(ShippingEntryAdapter adapter, ActionHandler... handlers) {
        super(handlers);
        this.adapter = adapter;
    }

    @Override
    public void onViewClick(View view) {
        Navigator.createActivityNavigator(adapter.getActivity())
                .openHelp(HelpActivity.HelpTopics.WITH_ANOTHER_ITEM);
    }
}
