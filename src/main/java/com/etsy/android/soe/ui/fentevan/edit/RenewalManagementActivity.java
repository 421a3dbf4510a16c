/*
 * Hosts the renewal options screen: on first creation it copies the listing id, the two renewal
 * flags, the expiration date and the listing state from its intent into arguments and adds a
 * RenewalManagementFragment with no animation.
 */
package com.etsy.android.soe.ui.fentevan.edit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import java.util.Date;

import net.melsatia.Marker;
import app.ui.nav.Navigator;

public class RenewalManagementActivity extends SOEActivity implements Marker {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation; after recreation the fragment manager restores the
        // fragment, so adding it again would place a second copy.
        if (savedInstanceState == null) {
            EtsyId listingId = new EtsyId(getIntent().getStringExtra("listing_id_string"));
            // Missing flags default to false, which the fragment shows as no option chosen, with
            // no checkmark.
            Boolean autoRenew = getIntent().getBooleanExtra("should_auto_renew", false);
            Boolean renewalOptionChosen = getIntent().getBooleanExtra("renewal_option_chosen", false);
            Date expirationDate = (Date) getIntent().getSerializableExtra("expiration_date");
            String listingState = (String) getIntent().getSerializableExtra("state");
            FragmentNavigator from = Navigator.createFromContext(this).addFragment();
            from.animationMode = FragmentNavigator.AnimationMode.NONE;
            Fragment fragment = new RenewalManagementFragment();
            from.arguments.putSerializable("expiration_date", expirationDate);
            from.arguments.putSerializable("listing_id_string", listingId.toString());
            from.arguments.putBoolean("should_auto_renew", autoRenew);
            from.arguments.putBoolean("renewal_option_chosen", renewalOptionChosen);
            from.arguments.putString("state", listingState);
            fragment.setArguments(from.arguments);
            from.navigate(fragment);
        }
    }
}
