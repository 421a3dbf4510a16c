/*
 * Hosts the shop share preview screen. On first creation it reads either a full share object or
 * only a share id from the launching intent and hands it to a new PreviewFragment through the
 * navigator's arguments bundle. Both branches log the same open event. Up navigation leads to the
 * main dashboard with the Promote route name attached.
 */
package com.etsy.android.soe.ui.shopshare.preview;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.shopshare.ShareItem;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.soe.ui.dashboard.MainActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.di.network.ServiceLocator;
import net.melsatia.Marker;
import app.dashboard.DashboardDestination;
import app.ui.nav.Navigator;

/**
 * Simple container for the preview fragment
 */
public class PreviewActivity extends SOEActivity implements Marker {

    @Override
    public Intent getParentActivityIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        // The Promote route name goes under "dashboard_content", so the parent intent names which
        // dashboard section to open.
        intent.putExtra("dashboard_content", DashboardDestination.Promote.INSTANCE.getRouteName());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            final ShareItem shareItem = (ShareItem) getIntent().getSerializableExtra("shop_share");
            // Without a share object only the id is passed, and PreviewFragment fetches the share
            // itself.
            if(shareItem == null) {
                String shareId = getIntent().getStringExtra("shop_share_id");
                FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
                ServiceLocator.authRepository.track("shop_shares.preview.open");
                navigator.arguments.putSerializable("shop_share_id", shareId);
                Fragment fragment = new PreviewFragment();
                fragment.setArguments(navigator.arguments);
                navigator.navigate(fragment);
            } else {
                // Defaults to -1 when the caller gave no list position; the fragment echoes it
                // back in its broadcasts.
                int position = getIntent().getIntExtra("position", -1);
                FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
                ServiceLocator.authRepository.track("shop_shares.preview.open");
                navigator.arguments.putSerializable("shop_share", shareItem);
                navigator.arguments.putInt("position", position);
                Fragment fragment = new PreviewFragment();
                fragment.setArguments(navigator.arguments);
                navigator.navigate(fragment);
            }
        }
    }
}
