/*
 * Click handler that opens an address-verification help topic for a receipt, navigating from the
 * activity of the ReceiptShippingAdapter it holds and tagging click analytics with the receipt id.
 */
package app.orders.adapters.v1;

import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.Receipt;
import com.etsy.android.soe.ui.dialog.HelpActivity;

import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

public class ReceiptAddressHelpAction extends SafeClickListener {

    public final ReceiptShippingAdapter presenter;
    public final Receipt receipt;

    public ReceiptAddressHelpAction(ReceiptShippingAdapter presenter, Receipt receipt) {
        this.presenter = presenter;
        this.receipt = receipt;
    }

    @Override
    public void logClickTracking() {
        // Attaches the receipt id to the click's analytics event.
        setAnalyticsAttribute(AnalyticsLogAttribute.RECEIPT_ID, receipt.getReceiptId());
    }

    @Override
    public void onViewClick(View view) {
        // Opens the help topic that matches the receipt's address verification state
        int addressVerificationState = receipt.getAddressVerificationState();
        // Only states 5 and 6 open a topic, each its own; any other state does nothing on click.
        if (addressVerificationState != 5) {
            if (addressVerificationState == 6) {
                Navigator.createFromContext(presenter.activity).createActivityNavigatorWithReferrer().openHelp(HelpActivity.HelpTopics.ADDRESS_VERIFICATION_BUYER_KEPT_ORIGINAL_ADDRESS);
            }
        } else {
            Navigator.createFromContext(presenter.activity).createActivityNavigatorWithReferrer().openHelp(HelpActivity.HelpTopics.ADDRESS_VERIFICATION_UNABLE_TO_VERIFY);
        }
    }
}
