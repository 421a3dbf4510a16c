/*
 * Hosts the shop share feed. Only on first creation, when there is no saved state, it schedules
 * the sync job, records the feed-open event, and adds a ShopShareFragment. On recreation, the
 * restored fragment is used instead.
 */
package com.etsy.android.soe.ui.shopshare;

import android.os.Bundle;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import net.melsatia.Marker;
import app.di.network.ServiceLocator;
import app.ui.nav.Navigator;
import app.sync.SoeHelpers;

public class ShopShareActivity extends SOEActivity implements Marker {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            SoeHelpers.scheduleSyncJob();
            FragmentNavigator nav = Navigator.createFromContext(this).addFragment();
            ServiceLocator.authRepository.track("shop_shares.feed.open");
            ShopShareFragment frag = new ShopShareFragment();
            // The fragment takes the navigator's own argument bundle, so values the navigator
            // placed there reach it.
            frag.setArguments(nav.arguments);
            nav.navigate(frag);
        }
    }
}
