/*
 * Lets the seller choose manual or automatic renewal for one listing. onCreate reads the listing
 * id, state, expiration date and the two renewal flags from the arguments, and onCreateView fills
 * in both option rows and calls updateCheckmarks. A click on either row sets the flags, writes
 * them to the listing's edit row in the content provider and navigates back.
 */
package com.etsy.android.soe.ui.fentevan.edit;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.iconsy.views.IconView;
import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.ui.SOEFragment;

import java.util.Date;

import net.melsatia.Marker;
import app.data.util.TextUtils2;
import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

public class RenewalManagementFragment extends SOEFragment implements Marker {
    public EtsyMoney price;
    public boolean autoRenew;
    public boolean renewalOptionChosen;
    public String listingId;
    public String listingState;
    public Date expirationDate;
    public View manualOption;
    public View automaticOption;

    @Override
    public String getTrackingName() {
        return "renewal_management";
    }

    /**
     * Shows at most one checkmark: none until an option has been chosen, then the automatic one
     * when autoRenew is true and the manual one otherwise. INVISIBLE keeps each row's layout the
     * same whether its mark shows or not.
     */
    public final void updateCheckmarks() {
        IconView manualCheckmark = (IconView) this.manualOption.findViewById(R.id.checkmark);
        IconView autoCheckmark = (IconView) this.automaticOption.findViewById(R.id.checkmark);
        if (this.renewalOptionChosen) {
            if (this.autoRenew) {
                autoCheckmark.setVisibility(View.VISIBLE);
                manualCheckmark.setVisibility(View.INVISIBLE);
                return;
            }
            manualCheckmark.setVisibility(View.VISIBLE);
            autoCheckmark.setVisibility(View.INVISIBLE);
            return;
        }
        manualCheckmark.setVisibility(View.INVISIBLE);
        autoCheckmark.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained, so this instance and its fields survive an activity recreation and onCreate
        // does not run again to reset them from the arguments.
        setRetainInstance(true);
        this.autoRenew = getArguments().getBoolean("should_auto_renew");
        this.renewalOptionChosen = getArguments().getBoolean("renewal_option_chosen");
        this.listingId = getArguments().getString("listing_id_string");
        this.expirationDate = (Date) getArguments().getSerializable("expiration_date");
        this.listingState = getArguments().getString("state");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
        View rootView = layoutInflater.inflate(R.layout.renewal_management_details, null);
        this.manualOption = rootView.findViewById(R.id.renewal_management_manual);
        this.automaticOption = rootView.findViewById(R.id.renewal_management_automatic);
        this.manualOption.setOnClickListener(this.optionClickListener);
        this.automaticOption.setOnClickListener(this.optionClickListener);
        getActivity().setTitle(R.string.renewal_options);
        // Both rows use the same inner ids, so each lookup is scoped to its own row.
        TextView manualHeader = (TextView) this.manualOption.findViewById(R.id.renewal_option_header);
        TextView autoHeader = (TextView) this.automaticOption.findViewById(R.id.renewal_option_header);
        TextView manualDescription = (TextView) this.manualOption.findViewById(R.id.renewal_option_description);
        TextView autoDescription = (TextView) this.automaticOption.findViewById(R.id.renewal_option_description);
        // Only the exact state "active" gets the text with the formatted expiration date; every
        // other state gets the general text. listingState must not be null here.
        String manualDescriptionText = this.listingState.equals("active") ? getString(R.string.renewal_management_manual_description_active, TextUtils2.formatDate(this.expirationDate)) : getString(R.string.renewal_management_manual_description_nonactive);
        String autoDescriptionText = getString(R.string.renewal_management_automatic_description, this.price.format());
        manualHeader.setText(getString(R.string.renewal_management_manual_header));
        manualDescription.setText(manualDescriptionText);
        autoHeader.setText(getString(R.string.renewal_management_automatic_header));
        autoDescription.setText(autoDescriptionText);
        updateCheckmarks();
        return rootView;
    }

    public final View.OnClickListener optionClickListener = new SafeClickListener() {
        @Override
        public void onViewClick(View v) {
            // Any click counts as a choice; the clicked row's id decides the mode, and an unknown
            // id leaves autoRenew as it was.
            RenewalManagementFragment.this.renewalOptionChosen = true;
            ContentValues contentValues = new ContentValues();
            switch (v.getId()) {
                case R.id.renewal_management_automatic:
                    RenewalManagementFragment.this.autoRenew = true;
                    break;
                case R.id.renewal_management_manual:
                    RenewalManagementFragment.this.autoRenew = false;
                    break;
                default:
                    break;
            }
            RenewalManagementFragment.this.updateCheckmarks();
            // Both flags are written to the edit-listing row whose listing_id matches before the
            // screen goes back.
            contentValues.put("should_auto_renew", Boolean.valueOf(RenewalManagementFragment.this.autoRenew));
            contentValues.put("renewal_option_chosen", Boolean.valueOf(RenewalManagementFragment.this.renewalOptionChosen));
            RenewalManagementFragment.this.getActivity().getContentResolver().update(SOEProvider.EditListingUri.contentUri, contentValues, "listing_id = ?", new String[]{RenewalManagementFragment.this.listingId});
            Navigator.createFromContext(RenewalManagementFragment.this.getActivity()).goBack();
        }

        @Override
        public void logClickTracking() {
            // Adds the listing id to the analytics data of the click.
            setAnalyticsAttribute(AnalyticsLogAttribute.LISTING_ID, RenewalManagementFragment.this.listingId);
        }
    };
}
