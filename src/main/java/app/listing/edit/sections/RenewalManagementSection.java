/*
 * Summarizes the listing's renewal choice on the edit screen and opens renewal management when
 * tapped. Binding writes text only when a renewal option has been chosen. Automatic renewal shows
 * its price; manual renewal shows the expiry date when the listing is active. A subclass must be
 * an EditListingFragment.RenewalManagementHelper, because both the click listener and resources()
 * cast this to that type.
 */
package app.listing.edit.sections;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.data.util.TextUtils2;
import app.di.network.ServiceLocator;
import app.listing.edit.fields.RenewalManagementClickListener;

public abstract class RenewalManagementSection implements ListingSection {

    public View summaryView;
    public final TextView summaryTitle;
    /**
     * Price shown in the automatic renewal description, fixed at construction.
     */
    public final EtsyMoney price;
    public TextView currentSelection;


    public RenewalManagementSection(final EditListingFragment owner, final View container, final EtsyMoney price) {

        summaryView = container.findViewById(R.id.renewal_management_summary_view_paren);
        summaryTitle = container.findViewById(R.id.renewal_management_summary_title);
        // The title always carries the required marker.
        ListingItemSection.addRequiredMarker(summaryTitle);

        View goToRenewalManagement = container.findViewById(R.id.renewal_management_summary_view);
        goToRenewalManagement.setOnClickListener(new RenewalManagementClickListener((EditListingFragment.RenewalManagementHelper) this,
                AnalyticsLogAttribute.LISTING_ID, owner.listingId));
        currentSelection = container.findViewById(R.id.renewal_management_summary_current_selection);

        this.price = price;

    }

    @Override
    public void bindListing(EditableListing editableListing) {

        // A hidden summary is not updated.
        if (summaryView.getVisibility() == View.GONE) return;

        // With no option chosen, the previous text is kept.
        if (editableListing.getRenewalOptionChosen()) {

            StringBuilder descriptionBuilder = new StringBuilder();

            if (editableListing.getShouldAutoRenew()) {
                descriptionBuilder
                    .append(resources().getString(R.string.renewal_management_automatic))
                    .append(" - ")
                    .append(resources().getString(R.string.renewal_management_automatic_description, price.format()));

            } else {

                descriptionBuilder
                    .append(resources().getString(R.string.renewal_management_manual))
                    .append(" - ");

                // Active manual listings show their formatted expiration date; inactive ones show
                // a fixed message.
                if (editableListing.isActive()) {
                    descriptionBuilder
                        .append(resources().getString(R.string.renewal_management_manual_description_active,
                                TextUtils2.formatDate(editableListing.getExpirationDate())));
                } else {
                    descriptionBuilder
                        .append(resources().getString(R.string.renewal_management_manual_description_nonactive));
                }
            }

            currentSelection.setText(descriptionBuilder);

        }
    }

    @Override
    public void unbind() {
        // Cancels queued network requests tagged with this section.
        ServiceLocator.INSTANCE.getRequestManager().queue.cancelAll(this);
    }

    /**
     * Resources come from the owning fragment's activity; a detached fragment throws
     * IllegalStateException instead of returning null.
     */
    public final Resources resources() {

        Context context = ((EditListingFragment.RenewalManagementHelper) this).owner.getActivity();

        if (context == null) {
            throw new IllegalStateException("Fragment helper " + this + " was not provided an Activity");
        }

        return context.getResources();

    }

}
