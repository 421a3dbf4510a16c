/*
 * Applies a dark tint using the grey colour, then opens the shop sync screen through
 * ActivityNavigator.
 */
package com.etsy.android.soe.ui.dashboard;

import android.os.Bundle;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.core.BlurActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;
public class SyncShopActivity extends BlurActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTint(R.color.grey, Tint.DARK);
		ActivityNavigator.from(this).activities().showSyncShop();
	}
}
