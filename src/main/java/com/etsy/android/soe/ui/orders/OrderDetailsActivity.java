/*
 * Shows a single order by adding an OrderDetailsFragment whose arguments carry the intent's
 * "receipt_id" EtsyId under the same key, with the screen titled by the order string.
 */
package com.etsy.android.soe.ui.orders;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;
import net.melsatia.Marker;

public class OrderDetailsActivity extends SOEActivity implements Marker {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.order);

        // On recreation the fragment manager restores the fragment together with its arguments, so
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            EtsyId receiptId = (EtsyId)getIntent().getSerializableExtra("receipt_id");

            FragmentNavigator fragmentBuilder = Navigator.createFromContext(this).addFragment();

            Fragment fragment = new OrderDetailsFragment();
            fragmentBuilder.arguments.putSerializable("receipt_id", receiptId);
            fragment.setArguments(fragmentBuilder.arguments);

            fragmentBuilder.navigate(fragment);
        }
    }
}
